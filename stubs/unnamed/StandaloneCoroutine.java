// Stands in for kotlinx's StandaloneCoroutine (launch's coroutine): extends the real AbstractCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StandaloneCoroutine extends AbstractCoroutine<Object> implements qy0, zy {
    public StandaloneCoroutine(CoroutineContext context, boolean active) { super(context, true, active); }

    @Override protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    @SuppressWarnings("unchecked")
    public final void p0(cz start, Object receiver, Function2 block) { start(start.x(), receiver, block); }
}
