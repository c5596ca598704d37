package unnamed;

// Stands in for Compose runtime's DerivedSnapshotState: getValue() runs the calculation (whose state
// reads register with the composition).
public final class lw implements vi2 {
    public final tm0 a;

    public lw(tm0 calculation) { this.a = calculation; }

    @Override public Object getValue() { return a.a(); }
}
