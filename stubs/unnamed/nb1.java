package unnamed;

// Stands in for Material3's LocalMaterialTheme-like local: a holds the theme (lb1).
public final class nb1 {
    public static final qd0 a = new qd0(lb1.light());

}
