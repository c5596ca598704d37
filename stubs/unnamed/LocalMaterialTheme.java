package unnamed;

// Stands in for Material3's LocalMaterialTheme-like local: a holds the theme (MaterialTheme).
public final class LocalMaterialTheme {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(MaterialTheme.light());

}
