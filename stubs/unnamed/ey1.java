package unnamed;

// Stands in for Compose's ProvidedValue: a composition local and the value provided for it.
public final class ey1 {
    public final qd0 local;
    public final Object value;
    public ey1(qd0 local, Object value) { this.local = local; this.value = value; }
}
