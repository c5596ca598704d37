/*
 * Holds the three arguments and changed flags of one call and, when invoked with a composer, makes
 * that call again: kind 0 goes to Helpers.dialog, any other kind to
 * Helpers.subcomposeLayoutWithState.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Helpers.dialog (kind 0) or Helpers.subcomposeLayoutWithState (kind 14) with the same arguments. */
public final class DialogOrLayoutRestart implements in0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;
    public final byte e;

    public DialogOrLayoutRestart(Object first, Object second, Object third, int changed, byte kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = changed;
        this.e = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        if (e == 0) {
            // The stored flags go back with their lowest bit set, and the casts rely on the
            // argument order each kind was built with.
            Helpers.dialog((tm0) a, (DialogProperties) b, (ComposableLambdaImpl) c, (Composer) composer, d | 1);
        } else {
            Helpers.subcomposeLayoutWithState((SubcomposeLayoutState) a, (Modifier) b, (in0) c, (Composer) composer, d | 1);
        }
        return Unit.INSTANCE;
    }
}
