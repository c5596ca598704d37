package unnamed;

// Stands in for Compose foundation's ColumnMeasurePolicy.
public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(bg arrangement, qk alignment) { super("column", alignment, arrangement, false); }
}
