package unnamed;

// Stands in for Compose UI's LayoutNode: a "layout" UiNode with its modifier-node chain J; U makes one.
public class m11 extends UiNode {
    public static final g11 U = new g11();
    public final a6 J = new a6(this);
    public int remeasures;

    public m11() { super("layout"); }

    /** The parent layout node, or null at the root. */
    public final m11 u() {
        for (UiNode p = parent; p != null; p = p.parent) if (p instanceof m11) return (m11) p;
        return null;
    }

    /** requestRemeasure. */
    public final void k() { remeasures++; }

    /** The layout node a modifier node is attached to. */
    public static m11 of(Object node) { return node instanceof zc1 ? ((zc1) node).e.l : null; }
}
