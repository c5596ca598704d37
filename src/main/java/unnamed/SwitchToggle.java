package unnamed;

import kotlin.Unit;

/** Kind 0: the dictionary switch's change: a haptic tick, then the row's latest onToggle. */
public final class SwitchToggle implements en0 {
    public final HapticFeedback a;
    public final State b;
    public final byte c;

    public SwitchToggle(HapticFeedback haptics, State currentOnToggle, byte kind) {
        this.a = haptics;
        this.b = currentOnToggle;
        this.c = kind;
    }

    @Override
    public Object f(Object checked) {
        a.a(0);
        ((tm0) b.getValue()).a();
        return Unit.INSTANCE;
    }
}
