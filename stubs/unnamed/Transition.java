package unnamed;

// Stands in for Compose animation's Transition over a tooltip state: a() whether it shows.
public final class Transition {
    public final TooltipState b;

    public Transition(TooltipState state) { this.b = state; }

    public boolean a() { return b.b(); }
}
