package unnamed;

import kotlin.Unit;

/** Kind 0: restarts Helpers.stateContainer with the same arguments. */
public final class StateContainerRestart implements in0 {
    public final ip1 a;
    public final uf1 b;
    public final tu c;
    public final tu d;
    public final ad1 e;
    public final int f;

    public StateContainerRestart(ip1 config, uf1 state, tu leading, tu trailing, ad1 modifier, int changed, byte kind) {
        this.a = config;
        this.b = state;
        this.c = leading;
        this.d = trailing;
        this.e = modifier;
        this.f = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Helpers.stateContainer(a, b, c, d, e, (ao0) composer, f | 1);
        return Unit.INSTANCE;
    }
}
