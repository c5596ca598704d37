package unnamed;

// Stands in for Compose's ProvidableCompositionLocal: a key whose value the composer looks up among
// the values provided above the caller (a(value) makes one), else the host's, else its default.
public class ProvidableCompositionLocal {
    private final tm0 factory;
    private final Object fixed;

    public ProvidableCompositionLocal(Object defaultValue) { this.factory = null; this.fixed = defaultValue; }

    public ProvidableCompositionLocal(tm0 factory) { this.factory = factory; this.fixed = null; }

    public Object defaultValue() { return factory != null ? factory.a() : fixed; }

    /** provides: a value for this local. */
    public final ProvidedValue a(Object value) { return new ProvidedValue(this, value); }
}
