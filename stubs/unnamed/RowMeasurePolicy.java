package unnamed;

// Stands in for Compose foundation's RowMeasurePolicy.
public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(SpacedAligned arrangement, VerticalBiasAlignment alignment) { super("row", alignment, arrangement, false); }
}
