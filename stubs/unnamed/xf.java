package unnamed;

// Stands in for kotlin's precondition helpers (p: IllegalStateException, h/o: IllegalArgumentException)
// and, as an instance, the alignment lambda of Compose's Arrangement.spacedBy (kind 0: start, 0).
public final class xf implements in0 {
    public final byte a;

    public xf(byte kind) { this.a = kind; }

    @Override public Object e(Object size, Object layoutDirection) { return 0; }

    public static void p(String message) { throw new IllegalStateException(message); }

    public static void h(String message) { throw new IllegalArgumentException(message); }

    public static void o(Object value, String message) { throw new IllegalArgumentException(message + value); }
}
