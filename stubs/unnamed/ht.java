package unnamed;

// Stands in for Compose's columnMeasurePolicy.
public final class ht {
    public static jt a(Object verticalArrangement, Object horizontalAlignment, ao0 composer, int changed) {
        return new jt((bg) verticalArrangement, (qk) horizontalAlignment);
    }
}
