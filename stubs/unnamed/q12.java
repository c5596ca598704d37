// Stands in for kotlin.Result (boxed): a is the raw value, a p12 or a real Result.Failure for a failure.
package unnamed;

import kotlin.Result;

public final class q12 {
    public final Object a;

    public q12(Object a) { this.a = a; }

    /** exceptionOrNull of a raw result value. */
    public static Throwable b(Object raw) {
        if (raw instanceof p12) return ((p12) raw).a;
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }

    @Override public boolean equals(Object o) { return o instanceof q12 && java.util.Objects.equals(a, ((q12) o).a); }

    @Override public int hashCode() { return a == null ? 0 : a.hashCode(); }

    @Override public String toString() { return b(a) != null ? a.toString() : "Success(" + a + ")"; }
}
