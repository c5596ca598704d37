package unnamed;

// Stands in for Compose's Android locals (AndroidCompositionLocals): a configuration, b context,
// c resources, f view. The host (UiComposition) provides them.
public final class AndroidCompositionLocals {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal(() -> null);
    public static final StaticProvidableCompositionLocal b = new StaticProvidableCompositionLocal(() -> null);
    public static final ProvidableCompositionLocal c = new ProvidableCompositionLocal((Object) null);
    public static final ProvidableCompositionLocal f = new ProvidableCompositionLocal((Object) null);

}
