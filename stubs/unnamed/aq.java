package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for a merged kotlin facade: closeFinally (j, kotlin.io), CoroutineContext.plus (S),
 * ensureActive (p, kotlinx.coroutines), a lazy list's average item size (StateSetter) and the profile
 * installer's read of n bytes (V). Hands on to kotlin-stdlib and kotlinx-coroutines.
 */
public final class aq {
    private aq() {
    }

    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static py S(CoroutineContext context, CoroutineContext other) {
        return py.of(context.plus(other));
    }

    public static void p(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static int g0(LazyListLayoutInfo info) {
        return info.a();
    }

    /** Reads exactly count bytes; a stream that ends first is an IllegalStateException. */
    public static byte[] V(InputStream input, int count) throws IOException {
        byte[] bytes = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = input.read(bytes, offset, count - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return bytes;
    }
}
