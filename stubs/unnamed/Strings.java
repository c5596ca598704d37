package unnamed;

/** Stands in for kotlin's string-template/data-class hash helpers and Compose's withTransform restore. */
public final class Strings {
    private Strings() {}

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String m(String a, Object b, String c) {
        return a + b + c;
    }

    /** Ends a clipped draw: restores the canvas saved before it and puts the size back. */
    public static void restore(DrawingContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** hashCode-chaining step of a data class: (acc + hash(value)) * factor. */
    public static int mixHash(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
