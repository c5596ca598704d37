package unnamed;

// The dictionary row's "revealed" calculation: the row was dragged left at least threshold px, so
// the delete button shows. b is the row's swipe callback state (read by the effects, not here).
public final class RevealedCalculation implements tm0 {
    public final float a;
    public final MutableState b;
    public final MutableFloatState c;

    public RevealedCalculation(float threshold, MutableState swipeCallback, MutableFloatState dragAmount) { this.a = threshold; this.b = swipeCallback; this.c = dragAmount; }

    @Override public Object a() { return c.a() <= -a; }
}
