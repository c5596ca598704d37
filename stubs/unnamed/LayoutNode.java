package unnamed;

// Stands in for Compose UI's LayoutNode: a "layout" UiNode with its modifier-node chain J; U makes one.
public class LayoutNode extends UiNode {
    public static final LayoutNodeConstructor U = new LayoutNodeConstructor();
    public final NodeChain J = new NodeChain(this);
    public int remeasures;

    public LayoutNode() { super("layout"); }

    /** The parent layout node, or null at the root. */
    public final LayoutNode u() {
        for (UiNode p = parent; p != null; p = p.parent) if (p instanceof LayoutNode) return (LayoutNode) p;
        return null;
    }

    /** requestRemeasure. */
    public final void k() { remeasures++; }

    /** The layout node a modifier node is attached to. */
    public static LayoutNode of(Object node) { return node instanceof ModifierNode ? ((ModifierNode) node).e.l : null; }
}
