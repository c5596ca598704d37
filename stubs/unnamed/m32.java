package unnamed;

// Stands in for Compose's rowMeasurePolicy.
public final class m32 {
    public static RowMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy((bg) horizontalArrangement, (rk) verticalAlignment);
    }
}
