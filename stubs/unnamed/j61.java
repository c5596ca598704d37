package unnamed;

// Stands in for Material3's TooltipDefaults holder: a the defaults.
public final class j61 {
    public static final ys2 a = new ys2();
}
