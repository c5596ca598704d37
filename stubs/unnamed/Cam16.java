package unnamed;

// Stands in for Material color utilities' Cam16 colour appearance: a hue, b chroma, c lightness J,
// d J*, e a*, f b*.
public final class Cam16 {
    public final float a, b, c, d, e, f;

    public Cam16(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.a = hue; this.b = chroma; this.c = j; this.d = jstar; this.e = astar; this.f = bstar;
    }

    @Override public String toString() { return "Cam16(hue=" + a + ", chroma=" + b + ", j=" + c + ")"; }
}
