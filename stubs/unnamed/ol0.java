package unnamed;

// Stands in for Compose UI's BeyondBoundsLayout modifier-local provider node: g1() the lazy list's beyond-bounds node.
public class ol0 extends ModifierNode {
    public n21 k;

    public n21 g1() { return k; }
}
