// Stands in for kotlinx.coroutines.MainCoroutineDispatcher: hands on to the real Dispatchers.Main (looked up on use).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class kp0 extends MainCoroutineDispatcher implements py {
    @Override public MainCoroutineDispatcher getImmediate() { return Dispatchers.getMain().getImmediate(); }

    @Override public boolean isDispatchNeeded(CoroutineContext context) { return Dispatchers.getMain().isDispatchNeeded(context); }

    @Override public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getMain().dispatch(context, block); }
}
