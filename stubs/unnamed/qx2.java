package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Stands in for Compose's UriHandler (AndroidUriHandler): a(uri) opens the address with ACTION_VIEW.
public class qx2 {
    public final Context b;

    public qx2(Context context) { this.b = context; }

    public void a(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(b instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            b.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens the address.
        }
    }
}
