// Stands in for kotlinx's builders called with an explicit continuation from the Kotlin lambdas: launch and async
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineBuilders {

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return BuildersKt.launch(scope, ctx(context, defaults), st(start, defaults), (Function2) block);
    }

    // Unlike kotlinx's async, which takes a start mode, this has none and always starts the
    // coroutine with CoroutineStart.DEFAULT.
    public static Deferred<Object> async(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.async(scope, ctx(context, defaults), CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    public static Object withContextOn(CoroutineContext context, Object block, Continuation<?> continuation) {
        return withContext(context, block, continuation);
    }

    static CoroutineContext ctx(CoroutineContext context, int defaults) {
        return (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    static CoroutineStart st(CoroutineStart start, int defaults) {
        return (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
    }
}
