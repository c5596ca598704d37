package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsModifierNode: s the list state holder,
// t the registered intervals; d1 is "forward", c1 "has more content"; v the scope with nothing beyond bounds.
public class LazyLayoutBeyondBoundsModifierNode extends ModifierNode {
    public static final BeyondBoundsScope v = new BeyondBoundsScope(null, null, 0);
    public final LazyLayoutBeyondBoundsState s;
    public final LazyLayoutBeyondBoundsInfo t = new LazyLayoutBeyondBoundsInfo();

    public LazyLayoutBeyondBoundsModifierNode(LazyLayoutBeyondBoundsState state) { this.s = state; }

    /** Forward for After (2), Right (4) and Below (6). */
    public boolean d1(int direction) { return direction == 2 || direction == 4 || direction == 6; }

    public boolean c1(BeyondBoundsInterval interval, int direction) {
        if (interval == null) return false;
        return d1(direction) ? interval.b < s.a.i().q - 1 : interval.a > 0;
    }
}
