package unnamed;

// Stands in for kotlinx.coroutines.internal.Symbol: a named marker compared by identity.
public final class Symbol {
    public final String a;

    public Symbol(String name, byte kind) { this.a = name; }

    @Override public String toString() { return "<" + a + ">"; }
}
