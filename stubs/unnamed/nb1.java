package unnamed;

// Stands in for Material3's LocalMaterialTheme-like local: a holds the theme (lb1).
public final class nb1 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(lb1.light());

}
