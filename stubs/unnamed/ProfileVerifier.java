package unnamed;

import android.content.Context;

// Stands in for the profile installer's ProfileVerifier: c(context, installedNow) records whether
// the profile was just written for this install (a) and that a check ran (b).
public final class ProfileVerifier {
    public static volatile boolean a;
    public static volatile int b;

    public static void c(Context context, boolean installedNow) {
        a = installedNow;
        b++;
    }
}
