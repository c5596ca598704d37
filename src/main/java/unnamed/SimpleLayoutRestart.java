/*
 * Stores the modifier, content and changed mask of a Helpers.simpleLayout call so Compose can
 * rerun it; bit 0 is set on the stored mask for the rerun.
 */
package unnamed;

import kotlin.Unit;

/** Kind 1: restarts Helpers.simpleLayout with the same arguments. */
public final class SimpleLayoutRestart implements in0 {
    public final byte a;
    public final int b;
    public final Modifier c;
    public final in0 d;

    public SimpleLayoutRestart(byte kind, int changed, Modifier modifier, in0 content) {
        this.a = kind;
        this.b = changed;
        this.c = modifier;
        this.d = content;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Helpers.simpleLayout(c, d, (Composer) composer, b | 1);
        return Unit.INSTANCE;
    }
}
