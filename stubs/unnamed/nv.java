package unnamed;

// Stands in for Compose UI's ComposeUiNode.Companion.
public final class nv {
    public static final nv b = new nv();
}
