package unnamed;

// Stands in for Compose runtime's DerivedSnapshotState: getValue() runs the calculation (whose state
// reads register with the composition).
public final class DerivedSnapshotState implements State {
    public final tm0 a;

    public DerivedSnapshotState(tm0 calculation) { this.a = calculation; }

    @Override public Object getValue() { return a.a(); }
}
