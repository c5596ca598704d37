package unnamed;

// Stands in for a compiled Compose/kotlin singleton made with a kind byte; it holds no state.
public final class le0 {
    public final byte a;

    public le0(byte kind) { this.a = kind; }
}
