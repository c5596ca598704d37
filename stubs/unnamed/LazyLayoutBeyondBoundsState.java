package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsState over a LazyListState (a).
public final class LazyLayoutBeyondBoundsState {
    public final LazyListState a;

    public LazyLayoutBeyondBoundsState(LazyListState state) { this.a = state; }
}
