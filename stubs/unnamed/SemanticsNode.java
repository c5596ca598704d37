package unnamed;

// Stands in for Compose UI's SemanticsNode: e its configuration.
public final class SemanticsNode {
    public final SemanticsConfiguration e;

    public SemanticsNode(SemanticsConfiguration config) { this.e = config; }
}
