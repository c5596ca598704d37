package unnamed;

// Stands in for Compose UI's LookaheadCapablePlaceable as PointerTracker uses it: u its alignment
// line table (made on first use), b() density, q() font scale.
public class LookaheadCapablePlaceable implements Density {
    public AlignmentLines u;
    private final float v;
    private final float w;

    public LookaheadCapablePlaceable(float density, float fontScale) { this.v = density; this.w = fontScale; }

    @Override public float b() { return v; }

    @Override public float q() { return w; }
}
