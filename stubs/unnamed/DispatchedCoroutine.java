package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

// Stands in for kotlinx.coroutines' DispatchedCoroutine: h the decision (0 undecided, 1 the caller
// suspended, 2 done first), i its Unsafe offset; T() the final state (a failure as cu).
public final class DispatchedCoroutine extends ScopeCoroutine<Object> implements hy {
    public static final long i;
    public volatile int h;

    static {
        try {
            i = UnsafeHolder.a.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("h"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchedCoroutine(hy caller, py context) { super(context, caller); }

    @Override protected void afterCompletion(Object state) { afterResume(state); }

    @Override
    protected void afterResume(Object state) {
        if (UnsafeHolder.a.compareAndSwapInt(this, i, 0, 2)) return;
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont));
    }

    /**
     * Unlike kotlinx's getResult, this never moves h to 1 to return COROUTINE_SUSPENDED, nor
     * throws a failure's cause; it returns the current state.
     */
    public Object T() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof CompletedExceptionally ? new cu(((CompletedExceptionally) state).cause) : state;
    }
}
