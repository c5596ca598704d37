// Stands in for kotlin/kotlinx helpers: durationOf (kotlin.time's Int.toDuration, as milliseconds), F =
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorUtils {

    /**
     * Sub-millisecond values truncate here, so 500 microseconds gives 0; Duration keeps
     * nanoseconds.
     */
    public static long durationOf(int value, Enum<?> unit) { return TimeUnit.valueOf(unit.name()).toMillis(value); }

    public static py F(CoroutineScope scope, CoroutineContext context) { return py.of(CoroutineContextKt.newCoroutineContext(scope, context)); }

    @SuppressWarnings("unchecked")
    public static Object j(Object receiver, Function2 block, hy continuation) { return block.invoke(receiver, continuation); }
}
