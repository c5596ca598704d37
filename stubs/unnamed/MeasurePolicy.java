package unnamed;

// Stands in for Compose UI's MeasurePolicy: d the layout kind ("box", "column", "row"), a the
// alignment, b the arrangement, c propagateMinConstraints.
public class MeasurePolicy {
    public final String d;
    public final Object a;
    public final SpacedAligned b;
    public final boolean c;

    public MeasurePolicy(Object alignment, boolean propagate) { this("box", alignment, null, propagate); }

    MeasurePolicy(String kind, Object alignment, SpacedAligned arrangement, boolean propagate) {
        this.d = kind;
        this.a = alignment;
        this.b = arrangement;
        this.c = propagate;
    }

    @Override public String toString() { return d; }
}
