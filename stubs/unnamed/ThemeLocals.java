package unnamed;

// The theme local under its named form: the same local as nb1.a.
public final class ThemeLocals {
    public static final ProvidableCompositionLocal LOCAL_THEME = nb1.a;

}
