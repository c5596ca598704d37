package unnamed;

// Stands in for the composition local holding the background executor (a).
public final class LocalBackgroundExecutor {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal((Object) null);
}
