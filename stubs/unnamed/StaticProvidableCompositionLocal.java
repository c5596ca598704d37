package unnamed;

// Stands in for Compose's StaticProvidableCompositionLocal.
public class StaticProvidableCompositionLocal extends ProvidableCompositionLocal {
    public StaticProvidableCompositionLocal(tm0 factory) { super(factory); }
}
