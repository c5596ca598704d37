package unnamed;

// The dictionary row's "revealed" calculation: the row was dragged left at least threshold px, so
// the delete button shows. b is the row's swipe callback state (read by the effects, not here).
public final class RevealedCalculation implements tm0 {
    public final float a;
    public final tf1 b;
    public final rp1 c;

    public RevealedCalculation(float threshold, tf1 swipeCallback, rp1 dragAmount) { this.a = threshold; this.b = swipeCallback; this.c = dragAmount; }

    @Override public Object a() { return c.a() <= -a; }
}
