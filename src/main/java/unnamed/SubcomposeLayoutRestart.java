package unnamed;

import kotlin.Unit;

/** Restarts Helpers.subcomposeLayout with the same arguments. */
public final class SubcomposeLayoutRestart implements in0 {
    public final ad1 a;
    public final in0 b;
    public final int c;
    public final int d;

    public SubcomposeLayoutRestart(ad1 modifier, in0 measurePolicy, int changed, int defaults) {
        this.a = modifier;
        this.b = measurePolicy;
        this.c = changed;
        this.d = defaults;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Helpers.subcomposeLayout(a, b, (ao0) composer, c | 1, d);
        return Unit.INSTANCE;
    }
}
