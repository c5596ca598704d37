package unnamed;

// Stands in for Compose UI's toStringAsFixed: format(v) with one decimal (NaN and infinities as is).
public final class FloatFormat {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        return new java.math.BigDecimal(value).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
