package unnamed;

// Stands in for Compose UI's NodeChain: g the head modifier node, f the tail.
public final class NodeChain {
    public Object g;
    public Object f;

    public NodeChain(LayoutNode owner) {
        TailModifierNode tail = new TailModifierNode();
        tail.l = owner;
        tail.e.r = true;
        g = tail;
        f = tail;
    }
}
