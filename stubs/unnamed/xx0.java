package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

// Stands in for Compose's clickable (o), kotlinx's
// resumeCancellableWith (H) and unboxState (Q), and the profile installer's magic numbers (o, p)
// and transcoder (F read, C merge metadata, P write: handed on to DexProfileData).
public final class xx0 {
    public static final byte[] o = {'p', 'r', 'o', 0};
    public static final byte[] p = {'p', 'r', 'm', 0};

    private xx0() {}


    /** Bit 0 of defaults makes it enabled. */
    public static Modifier o(Modifier modifier, boolean enabled, String onClickLabel, tm0 onClick, int defaults) {
        return modifier.O(new ModElement(ModElement.CLICK, "clickable", onClickLabel, onClick, null, (defaults & 1) != 0 || enabled));
    }

    public static void H(Continuation continuation, Object result) { DispatchedContinuationKt.resumeCancellableWith(continuation, result); }

    public static Object Q(Object state) { return JobSupportKt.unboxState(state); }

    public static DexProfileData[] F(InputStream in, byte[] version, String apkName) throws IOException { return DexProfileData.read(in, version, apkName); }

    public static DexProfileData[] C(InputStream in, byte[] version, byte[] desired, DexProfileData[] profiles) throws IOException { return DexProfileData.merge(in, version, desired, profiles); }

    public static boolean P(OutputStream out, byte[] desired, DexProfileData[] profiles) throws IOException { return DexProfileData.write(out, desired, profiles); }
}
