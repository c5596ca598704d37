package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval: a start, b end (inclusive).
public final class BeyondBoundsInterval {
    public final int a;
    public final int b;

    public BeyondBoundsInterval(int start, int end) { this.a = start; this.b = end; }
}
