package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo: a the registered intervals.
public final class jm {
    public final MutableVector a = new MutableVector(0, new Object[16]);
}
