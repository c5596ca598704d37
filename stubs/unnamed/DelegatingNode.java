package unnamed;

// Stands in for Compose UI's DelegatingNode: t its first delegate.
public class DelegatingNode extends ModifierNode {
    public ModifierNode t;
}
