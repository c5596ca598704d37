package unnamed;

import java.util.Arrays;

// Stands in for Compose runtime's MutableVector: c the size, a the content; b add, j remove.
public final class MutableVector {
    public int c;
    public Object[] a;

    public MutableVector(int size, Object[] content) { this.c = size; this.a = content; }

    public void b(Object value) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = value;
    }

    public boolean j(Object value) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], value)) {
                System.arraycopy(a, i + 1, a, i, c - i - 1);
                a[--c] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the last entry; null when v is null or empty. */
    public static ModifierNode pop(MutableVector v) {
        if (v == null || v.c == 0) return null;
        ModifierNode last = (ModifierNode) v.a[--v.c];
        v.a[v.c] = null;
        return last;
    }
}
