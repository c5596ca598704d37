package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsState over a LazyListState (a).
public final class l31 {
    public final LazyListState a;

    public l31(LazyListState state) { this.a = state; }
}
