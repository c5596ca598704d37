package unnamed;

// The theme local under its named form: the same local as LocalMaterialTheme.a.
public final class ThemeLocals {
    public static final ProvidableCompositionLocal LOCAL_THEME = LocalMaterialTheme.a;

}
