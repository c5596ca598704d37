package unnamed;

// Stands in for androidx.collection's ArraySet storage: e the hashes (sorted), f the keys at the
// same positions, g the size.
public final class ArraySet {
    public int[] e;
    public Object[] f;
    public int g;

    public ArraySet(int capacity) { this.e = new int[capacity]; this.f = new Object[capacity]; }
}
