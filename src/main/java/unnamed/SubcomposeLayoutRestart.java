/*
 * Reruns Helpers.subcomposeLayout with its stored modifier and measure policy; the changed mask
 * gets bit 0 set, while the defaults mask is passed on as stored.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Helpers.subcomposeLayout with the same arguments. */
public final class SubcomposeLayoutRestart implements in0 {
    public final Modifier a;
    public final in0 b;
    public final int c;
    public final int d;

    public SubcomposeLayoutRestart(Modifier modifier, in0 measurePolicy, int changed, int defaults) {
        this.a = modifier;
        this.b = measurePolicy;
        this.c = changed;
        this.d = defaults;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Helpers.subcomposeLayout(a, b, (Composer) composer, c | 1, d);
        return Unit.INSTANCE;
    }
}
