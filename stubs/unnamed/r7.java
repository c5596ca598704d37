package unnamed;

// Stands in for Compose's Android locals (AndroidCompositionLocals): a configuration, b context,
// c resources, f view. The host (UiComposition) provides them.
public final class r7 {
    public static final kw a = new kw(() -> null);
    public static final kw b = new kw(() -> null);
    public static final qd0 c = new qd0((Object) null);
    public static final qd0 f = new qd0((Object) null);

}
