package unnamed;

// Stands in for the composition local holding the background executor (a).
public final class bk {
    public static final qd0 a = new qd0((Object) null);
}
