// Stands in for kotlinx's default dispatcher class: a CoroutineDispatcher (and py) that hands each task to a real
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DefaultDispatcher extends CoroutineDispatcher implements py {
    public final CoroutineDispatcher d;

    public DefaultDispatcher(CoroutineDispatcher d) { this.d = d; }

    @Override public boolean isDispatchNeeded(CoroutineContext context) { return d.isDispatchNeeded(context); }

    @Override public void dispatch(CoroutineContext context, Runnable block) { d.dispatch(context, block); }

    @Override public void dispatchYield(CoroutineContext context, Runnable block) { d.dispatchYield(context, block); }
}
