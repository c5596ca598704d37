package unnamed;

// Stands in for Compose animation's Transition over a tooltip state: a() whether it shows.
public final class ap1 {
    public final TooltipState b;

    public ap1(TooltipState state) { this.b = state; }

    public boolean a() { return b.b(); }
}
