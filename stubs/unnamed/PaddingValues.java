package unnamed;

// Stands in for Compose foundation's PaddingValues (dp): a start, b top, c end, d bottom.
public final class PaddingValues {
    public final float a, b, c, d;

    public PaddingValues(float start, float top, float end, float bottom) { this.a = start; this.b = top; this.c = end; this.d = bottom; }
}
