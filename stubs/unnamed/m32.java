package unnamed;

// Stands in for Compose's rowMeasurePolicy.
public final class m32 {
    public static o32 a(Object horizontalArrangement, Object verticalAlignment, ao0 composer, int changed) {
        return new o32((bg) horizontalArrangement, (rk) verticalAlignment);
    }
}
