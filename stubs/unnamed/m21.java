package unnamed;

// Stands in for Compose's BeyondBoundsLayout.BeyondBoundsScope: a() hasMoreContent.
public final class m21 {
    public final n21 a;
    public final ObjectRef b;
    public final int c;

    public m21(n21 node, ObjectRef interval, int direction) { this.a = node; this.b = interval; this.c = direction; }

    public boolean a() { return a != null && a.c1((j21) b.e, c); }
}
