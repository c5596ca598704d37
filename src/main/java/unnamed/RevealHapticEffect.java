/*
 * Runs as an effect that reads the revealed state once per run and fires a haptic tick only when
 * it is true; r builds a fresh copy tied to a new completion, which e then runs.
 */
package unnamed;

import kotlin.Unit;

/** The dictionary row's effect keyed on "revealed" (kind 6): a haptic tick when the delete button is revealed. */
public final class RevealHapticEffect extends cl2 implements in0 {
    public final HapticFeedback a;
    public final State b;
    public final byte c;

    public RevealHapticEffect(HapticFeedback haptics, State revealed, hy completion, byte kind) {
        super(2, completion);
        this.a = haptics;
        this.b = revealed;
        this.c = kind;
    }

    @Override
    public hy r(hy completion, Object value) {
        return new RevealHapticEffect(a, b, completion, c);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((RevealHapticEffect) r(hy.of(continuation), scope)).t(Unit.INSTANCE);
    }

    @Override
    public Object t(Object result) {
        // Comparing through Boolean.TRUE.equals makes a null value count as not revealed.
        if (Boolean.TRUE.equals(b.getValue())) {
            a.a(0);
        }
        return Unit.INSTANCE;
    }
}
