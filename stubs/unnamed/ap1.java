package unnamed;

// Stands in for Compose animation's Transition over a tooltip state: a() whether it shows.
public final class ap1 {
    public final uf1 b;

    public ap1(uf1 state) { this.b = state; }

    public boolean a() { return b.b(); }
}
