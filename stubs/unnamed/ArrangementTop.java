package unnamed;

// Stands in for Compose foundation's Arrangement.Top (no space between items).
public final class ArrangementTop extends SpacedAligned {
    public ArrangementTop() { super(0.0F, null); }

    @Override public String toString() { return "Top"; }
}
