package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Stands in for Compose's UriHandler: a(uri) opens the address with an ACTION_VIEW intent.
public class UriHandler {
    final Context b;
    public UriHandler(Context context) { b = context; }
    public void a(String uri) {
        b.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
