package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

// Stands in for kotlin's Intrinsics.areEqual (k), Compose's Modifier.clickable (o), kotlinx's
// resumeCancellableWith (H) and unboxState (Q), and the profile installer's transcoder: magic
// numbers o (profile) and p (metadata), F read profile, C read metadata, P write body. The app
// ships no baseline profile; the transcoder accepts none (IllegalStateException, reported as 8).
public final class xx0 {
    public static final byte[] o = {'p', 'r', 'o', 0};
    public static final byte[] p = {'p', 'r', 'm', 0};

    private xx0() {}

    public static boolean k(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** clickable(enabled, onClickLabel, role?, onClick); bit 0 of defaults makes it enabled. */
    public static ad1 o(ad1 modifier, boolean enabled, String onClickLabel, tm0 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return modifier.O(new ModElement(ModElement.CLICK, "clickable", onClickLabel, onClick, null, on));
    }

    public static void H(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    public static Object Q(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static u30[] F(InputStream input, byte[] version, String apkName) {
        throw new IllegalStateException("Unsupported profile version");
    }

    public static u30[] C(InputStream input, byte[] version, byte[] desiredVersion, u30[] profiles) {
        throw new IllegalStateException("Unsupported metadata version");
    }

    public static boolean P(OutputStream output, byte[] desiredVersion, u30[] profiles) {
        return false;
    }
}
