// Stands in for kotlin.Result (boxed): a is the raw value, a p12 or a real Result.Failure for a failure.
package unnamed;

import kotlin.Result;

public final class q12 {
    public final Object a;

    public q12(Object a) { this.a = a; }

    public static Throwable b(Object raw) {
        if (raw instanceof p12) return ((p12) raw).a;
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }
}
