/*
 * Keeps the popup position provider, tooltip state, two composable lambdas, modifier and changed
 * mask of a Helpers.stateContainer call, so Compose can rerun it with the same values; the kind
 * given to the constructor is not stored.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: restarts Helpers.stateContainer with the same arguments. */
public final class StateContainerRestart implements in0 {
    public final PopupPositionProvider a;
    public final TooltipState b;
    public final ComposableLambdaImpl c;
    public final ComposableLambdaImpl d;
    public final Modifier e;
    public final int f;

    public StateContainerRestart(PopupPositionProvider config, TooltipState state, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, Modifier modifier, int changed, byte kind) {
        this.a = config;
        this.b = state;
        this.c = leading;
        this.d = trailing;
        this.e = modifier;
        this.f = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        // Only the changed mask differs from the stored call, with bit 0 set.
        Helpers.stateContainer(a, b, c, d, e, (Composer) composer, f | 1);
        return Unit.INSTANCE;
    }
}
