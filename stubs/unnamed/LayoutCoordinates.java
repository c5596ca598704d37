package unnamed;

// Stands in for Compose UI's LayoutCoordinates: z() attached, c(local) to window, w(window) to
// local; a/b the position in the window (offsets are packed float pairs, x high, y low).
public final class LayoutCoordinates {
    public final boolean d;
    public final float a;
    public final float b;

    public LayoutCoordinates(boolean attached, float x, float y) { this.d = attached; this.a = x; this.b = y; }

    public boolean z() { return d; }

    public long c(long local) { return pack(x(local) + a, y(local) + b); }

    public long w(long window) { return pack(x(window) - a, y(window) - b); }

    static float x(long p) { return Float.intBitsToFloat((int) (p >> 32)); }

    static float y(long p) { return Float.intBitsToFloat((int) p); }

    static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }
}
