/*
 * Runs a worker loop as a hand-built coroutine state machine, alternating between receiving the
 * next Function1 from the holder's shared work channel and invoking it with this task as its
 * continuation. The state field records which step a resume lands in, so a suspended receive
 * resumes directly into invoking the received value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** One of a PoolHolder's two workers (kinds 1 and 2): takes work from the shared queue and runs it. */
public final class PoolTask extends cl2 implements in0 {
    private final PoolHolder holder;
    private final byte kind;
    private int state;

    public PoolTask(PoolHolder holder, hy completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((PoolTask) r((hy) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public hy r(hy completion, Object value) {
        return new PoolTask(holder, completion, kind);
    }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        Object value = result;
        while (true) {
            if (state == 0) {
                state = 1;
                value = holder.work.receive(this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            }
            // State is reset before invoking, so a resume after the work suspended begins by
            // receiving the next item; the work's own result is discarded.
            state = 0;
            if (((Function1) value).invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
