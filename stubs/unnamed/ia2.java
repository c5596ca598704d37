package unnamed;

// Stands in for Compose UI's SemanticsNode: e its configuration.
public final class ia2 {
    public final nf1 e;

    public ia2(nf1 config) { this.e = config; }
}
