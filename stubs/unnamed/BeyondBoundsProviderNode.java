package unnamed;

// Stands in for Compose UI's BeyondBoundsLayout modifier-local provider node: g1() the lazy list's beyond-bounds node.
public class BeyondBoundsProviderNode extends ModifierNode {
    public LazyLayoutBeyondBoundsModifierNode k;

    public LazyLayoutBeyondBoundsModifierNode g1() { return k; }
}
