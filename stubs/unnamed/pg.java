package unnamed;

// Stands in for androidx.collection's ArraySet storage: e the hashes (sorted), f the keys at the
// same positions, g the size.
public final class pg {
    public int[] e;
    public Object[] f;
    public int g;

    public pg(int capacity) { this.e = new int[capacity]; this.f = new Object[capacity]; }
}
