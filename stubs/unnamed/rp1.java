package unnamed;

// Stands in for Compose runtime's MutableFloatState: a() the value, b(v) sets it.
public final class rp1 extends vp1 {
    public rp1(float initial) { super(initial); }

    public float a() { return ((Number) getValue()).floatValue(); }

    public void b(float value) { setValue(value); }
}
