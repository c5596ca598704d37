package unnamed;

// Stands in for Compose's UI locals (CompositionLocals): e density, h haptic feedback, j layout
// direction, n URI handler. The host provides them.
public final class jw {
    public static final qd0 e = new qd0(SimpleScreenDensity.DEFAULT);
    public static final qd0 h = new qd0((op0) type -> {});
    public static final qd0 j = new qd0((Object) null);
    public static final qd0 n = new qd0((Object) null);

}
