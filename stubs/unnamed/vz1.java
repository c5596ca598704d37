package unnamed;

// Stands in for Compose UI's Rect as transformedBounds takes it: g() top-left, f() size (packed
// float pairs); e the empty rect.
public final class vz1 {
    public static final vz1 e = new vz1(0L, 0L);
    public final long a;
    public final long b;

    public vz1(long topLeft, long size) { this.a = topLeft; this.b = size; }

    public long g() { return a; }

    public long f() { return b; }

    @Override public boolean equals(Object o) { return o instanceof vz1 && ((vz1) o).a == a && ((vz1) o).b == b; }

    @Override public int hashCode() { return Long.hashCode(a) * 31 + Long.hashCode(b); }
}
