/*
 * Unlike Compose, nothing is remembered, so each call builds a new policy and ignores composer and
 * changed.
 */
package unnamed;

// Stands in for Compose's rowMeasurePolicy.
public final class RowKt {
    public static RowMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy((SpacedAligned) horizontalArrangement, (VerticalBiasAlignment) verticalAlignment);
    }
}
