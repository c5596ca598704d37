package unnamed;

// Stands in for Compose UI's ComposeUiNode.Constructor: a() makes a new layout node.
public final class LayoutNodeConstructor implements tm0 {
    @Override public Object a() { return new LayoutNode(); }
}
