/*
 * A suspend body with a hand-written state machine. It first cancels the job it replaces and waits
 * for that job to finish. It then loops, taking work from holder's channel and running each piece
 * before the next receive. e makes a fresh copy through r and starts it with Unit, and each resume
 * re-enters t. The loop leaves only by returning COROUTINE_SUSPENDED or by throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** The worker of a ChannelHolder: cancels and joins the worker it replaces, then runs the queued work in order. */
public final class JobTask extends cl2 implements in0 {
    private final qy0 previous;
    private final ChannelHolder holder;
    private final byte kind;
    /**
     * 0 before the previous job is handled, 1 when the next step is a receive, and 2 while a
     * receive is suspended. In state 2 the result passed to t on resume is the received work, and
     * the default branch runs it.
     */
    private int state;

    public JobTask(qy0 previous, ChannelHolder holder, hy completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((JobTask) r((hy) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public hy r(hy completion, Object value) {
        return new JobTask(previous, holder, completion, kind);
    }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        Object value = result;
        while (true) {
            switch (state) {
                case 0:
                    state = 1;
                    if (previous != null) {
                        previous.cancel(null);
                        // Stays in state 1 whether or not the join suspends. After a resume the
                        // loop therefore goes straight to receiving.
                        if (previous.join(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    }
                    break;
                case 1:
                    state = 2;
                    value = holder.channel.receive(this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    // fall through: value is the work received
                default:
                    // Set back to 1 before the work runs. If the work suspends, its later resume
                    // continues with the next receive and does not run the same work again.
                    state = 1;
                    if (((Function1) value).invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                    break;
            }
        }
    }
}
