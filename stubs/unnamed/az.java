// Stands in for kotlin.coroutines.intrinsics: the real COROUTINE_SUSPENDED marker.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class az {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
