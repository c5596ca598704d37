// Stands in for kotlin's suspend-lambda base; extends the real kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class cl2 extends SuspendLambda implements hy {
    public cl2(int arity, hy completion) { super(arity, completion); }

    public abstract hy r(hy completion, Object value);

    public abstract Object t(Object result);

    @Override protected final Object invokeSuspend(Object result) { return t(result); }

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return (Continuation) r(hy.of(completion), zy.of(value)); }

    @Override public final Continuation<Unit> create(Continuation<?> completion) { return (Continuation) r(hy.of(completion), null); }

    public Object invoke(Object completion) { return ((en0) this).f(hy.of(completion)); }

    public Object invoke(Object p1, Object completion) { return ((in0) this).e(zy.of(p1), hy.of(completion)); }
}
