package unnamed;

/** Stands in for kotlin.collections' mapCapacity (hash capacity for n elements); hands on to kotlin-stdlib. */
public final class hb1 {
    private hb1() {
    }

    public static int U(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
