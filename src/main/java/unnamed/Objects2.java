package unnamed;

/** Statics shared by several files (equality, search tab composables). */
public final class Objects2 {
    private Objects2() {}

    public static boolean k(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
