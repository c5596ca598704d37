package unnamed;

import java.util.Objects;

// Stands in for Compose's SnapshotMutableState: a read during a composition pass registers the state
// with it; a write of a different value makes the compositions that read it recompose.
public class SnapshotMutableState implements MutableValueState {
    private volatile Object value;

    public SnapshotMutableState(Object value, Object policy) { this.value = value; }

    public SnapshotMutableState(Object value) { this.value = value; }

    @Override
    public Object getValue() {
        UiComposition.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        UiComposition.written(this);
    }

    @Override
    public String toString() { return "State(" + value + ")"; }
}
