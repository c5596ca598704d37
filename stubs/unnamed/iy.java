// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (extends the real one): t(result) = invokeSuspend.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class iy extends ContinuationImpl implements hy {
    public iy(hy completion) { super(completion); }

    public abstract Object t(Object result);

    @Override protected final Object invokeSuspend(Object result) { return t(result); }
}
