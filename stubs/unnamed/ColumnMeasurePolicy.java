package unnamed;

// Stands in for Compose foundation's ColumnMeasurePolicy.
public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(SpacedAligned arrangement, HorizontalBiasAlignment alignment) { super("column", alignment, arrangement, false); }
}
