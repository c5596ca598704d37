package unnamed;

// Stands in for Compose's BeyondBoundsLayout.BeyondBoundsScope: a() hasMoreContent.
public final class BeyondBoundsScope {
    public final LazyLayoutBeyondBoundsModifierNode a;
    public final ObjectRef b;
    public final int c;

    public BeyondBoundsScope(LazyLayoutBeyondBoundsModifierNode node, ObjectRef interval, int direction) { this.a = node; this.b = interval; this.c = direction; }

    public boolean a() { return a != null && a.c1((BeyondBoundsInterval) b.e, c); }
}
