/*
 * A coroutine body that runs one numbered action of a ShareState. kind picks both the flag to
 * clear and the Function1 to invoke, and that function gets this task as its continuation. As with
 * SearchTask, e builds a fresh copy through r and runs it once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Runs one pending action of a ShareState (kind 0 to 3), clearing its flag first. */
public final class ShareTask extends cl2 implements in0 {
    private final ShareState state;
    private final byte kind;
    private boolean started;

    public ShareTask(ShareState state, hy completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((ShareTask) r((hy) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public hy r(hy completion, Object value) {
        return new ShareTask(state, completion, kind);
    }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        // Because the flag is cleared before the call, a flag set again while the action runs
        // stays set.
        state.flags.clear(kind);
        Object done = ((Function1) state.actions.get(kind)).invoke(this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
