package unnamed;

// Stands in for a compiled Compose/kotlin singleton made with a kind byte; it holds no state.
public final class qy {
    public final byte a;

    public qy(byte kind) { this.a = kind; }
}
