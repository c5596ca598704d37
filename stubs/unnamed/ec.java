package unnamed;

// Stands in for Compose animation's Animatable<Float>: a() the value (a state, so readers recompose),
// b(target) snaps to it.
public final class ec extends vp1 {
    public ec(float initial) { super(initial); }

    public float a() { return ((Number) getValue()).floatValue(); }

    public void b(float target) { setValue(target); }
}
