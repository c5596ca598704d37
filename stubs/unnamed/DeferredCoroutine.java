// Stands in for kotlinx's DeferredCoroutine (async's coroutine): extends the real AbstractCoroutine, is a Deferred.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DeferredCoroutine extends AbstractCoroutine<Object> implements Deferred<Object>, yy0, zy {
    public DeferredCoroutine(CoroutineContext context, boolean active) { super(context, true, active); }

    @Override public Object getCompleted() { return getCompletedInternal$kotlinx_coroutines_core(); }

    @Override public Object await(Continuation<? super Object> continuation) { return awaitInternal((Continuation) continuation); }

    @Override public SelectClause1<Object> getOnAwait() { return (SelectClause1<Object>) getOnAwaitInternal(); }

    public final void p0(cz start, Object receiver, Function2 block) { start(start.x(), receiver, block); }
}
