package unnamed;

// Stands in for Compose's columnMeasurePolicy.
public final class ColumnKt {
    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        // Builds a new policy on each call and ignores the composer; Compose remembers it, keyed
        // on arrangement and alignment.
        return new ColumnMeasurePolicy((SpacedAligned) verticalArrangement, (HorizontalBiasAlignment) horizontalAlignment);
    }
}
