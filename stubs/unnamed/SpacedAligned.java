package unnamed;

// Stands in for Compose foundation's Arrangement.spacedBy: a the space between items (dp), b the alignment.
public class SpacedAligned {
    public final float a;
    public final xf b;

    public SpacedAligned(float space, xf alignment) { this.a = space; this.b = alignment; }

    @Override public String toString() { return "spacedBy(" + a + ")"; }
}
