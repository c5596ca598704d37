package unnamed;

// Stands in for Compose runtime's MutableFloatState: a() the value, b(v) sets it.
public final class MutableFloatState extends SnapshotMutableState {
    public MutableFloatState(float initial) { super(initial); }

    public float a() { return ((Number) getValue()).floatValue(); }

    public void b(float value) { setValue(value); }
}
