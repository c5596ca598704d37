package unnamed;

// Stands in for a compiled Compose/kotlin singleton made with a kind byte; it holds no state.
public final class yf {
    public final byte a;

    public yf(byte kind) { this.a = kind; }
}
