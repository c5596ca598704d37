// Stands in for kotlin.ranges' coerceIn for Float and Int.
package unnamed;

public final class RangeUtils {

    public static float clampFloat(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static int clampInt(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
}
