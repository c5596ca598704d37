package unnamed;

// Stands in for Compose's ProvidedValue: a composition local and the value provided for it.
public final class ProvidedValue {
    public final ProvidableCompositionLocal local;
    public final Object value;
    public ProvidedValue(ProvidableCompositionLocal local, Object value) { this.local = local; this.value = value; }
}
