package unnamed;

// Stands in for Compose's StaticProvidableCompositionLocal.
public class kw extends qd0 {
    public kw(tm0 factory) { super(factory); }
}
