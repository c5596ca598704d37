package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsState over a LazyListState (a).
public final class l31 {
    public final z31 a;

    public l31(z31 state) { this.a = state; }
}
