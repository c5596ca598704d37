package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo: a the registered intervals.
public final class LazyLayoutBeyondBoundsInfo {
    public final MutableVector a = new MutableVector(0, new Object[16]);
}
