package unnamed;

// Stands in for a compiled Compose/kotlin singleton made with a kind byte; it holds no state.
public final class l7 {
    public final byte a;

    public l7(byte kind) { this.a = kind; }
}
