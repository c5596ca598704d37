package unnamed;

// Stands in for Compose's columnMeasurePolicy.
public final class ht {
    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy((bg) verticalArrangement, (qk) horizontalAlignment);
    }
}
