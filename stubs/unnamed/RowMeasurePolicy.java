package unnamed;

// Stands in for Compose foundation's RowMeasurePolicy.
public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(bg arrangement, rk alignment) { super("row", alignment, arrangement, false); }
}
