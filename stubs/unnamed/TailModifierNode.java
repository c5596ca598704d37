package unnamed;

// Stands in for Compose UI's TailModifierNode: the last node of a layout node's chain.
public final class TailModifierNode extends ModifierNode {
}
