package unnamed;

// Stands in for Compose UI's NodeChain: g the head modifier node, f the tail.
public final class a6 {
    public Object g;
    public Object f;

    public a6(m11 owner) {
        sl2 tail = new sl2();
        tail.l = owner;
        tail.e.r = true;
        g = tail;
        f = tail;
    }
}
