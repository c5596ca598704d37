package unnamed;

import kotlin.Unit;

/** Kind 0: the dictionary switch's change: a haptic tick, then the row's latest onToggle. */
public final class SwitchToggle implements en0 {
    public final op0 a;
    public final vi2 b;
    public final byte c;

    public SwitchToggle(op0 haptics, vi2 currentOnToggle, byte kind) {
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
