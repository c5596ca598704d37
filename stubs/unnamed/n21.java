package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsModifierNode: s the list state holder,
// t the registered intervals; d1 is "forward", c1 "has more content"; v the scope with nothing beyond bounds.
public class n21 extends ModifierNode {
    public static final m21 v = new m21(null, null, 0);
    public final l31 s;
    public final jm t = new jm();

    public n21(l31 state) { this.s = state; }

    /** Forward for After (2), Right (4) and Below (6). */
    public boolean d1(int direction) { return direction == 2 || direction == 4 || direction == 6; }

    public boolean c1(j21 interval, int direction) {
        if (interval == null) return false;
        return d1(direction) ? interval.b < s.a.i().q - 1 : interval.a > 0;
    }
}
