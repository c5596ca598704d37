package unnamed;

// Stands in for kotlinx.coroutines.internal.Symbol: a named marker compared by identity.
public final class sl0 {
    public final String a;

    public sl0(String name, byte kind) { this.a = name; }

    @Override public String toString() { return "<" + a + ">"; }
}
