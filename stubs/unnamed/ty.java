package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Stands in for kotlinx.coroutines.CoroutineExceptionHandler: r(context, exception) handles; P its key.
public interface ty extends CoroutineExceptionHandler {
    Object P = CoroutineExceptionHandler.Key;

    void r(py context, Throwable exception);

    @Override default void handleException(CoroutineContext context, Throwable exception) { r(py.of(context), exception); }
}
