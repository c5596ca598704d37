package unnamed;

// Stands in for kotlin's ArraysKt.indexOf: l0(array, value) the first index holding value, or -1.
public final class qg {
    public static int l0(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) if (java.util.Objects.equals(array[i], value)) return i;
        return -1;
    }
}
