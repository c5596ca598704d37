package unnamed;

// Stands in for Compose's UI locals (CompositionLocals): e density, h haptic feedback, j layout
// direction, n URI handler. The host provides them.
public final class CompositionLocalsKt {
    public static final ProvidableCompositionLocal e = new ProvidableCompositionLocal(SimpleScreenDensity.DEFAULT);
    public static final ProvidableCompositionLocal h = new ProvidableCompositionLocal((HapticFeedback) type -> {});
    public static final ProvidableCompositionLocal j = new ProvidableCompositionLocal((Object) null);
    public static final ProvidableCompositionLocal n = new ProvidableCompositionLocal((Object) null);

}
