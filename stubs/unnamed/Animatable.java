package unnamed;

// Stands in for Compose animation's Animatable<Float>: a() the value (a state, so readers recompose),
// b(target) snaps to it.
public final class Animatable extends SnapshotMutableState {
    public Animatable(float initial) { super(initial); }

    public float a() { return ((Number) getValue()).floatValue(); }

    public void b(float target) { setValue(target); }
}
