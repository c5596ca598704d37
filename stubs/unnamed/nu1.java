/*
 * Forwards to kotlinx's startUndispatchedOrReturn and does not pass alwaysRethrow on.
 */
package unnamed;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

// Stands in for kotlinx.coroutines.intrinsics' startUndispatchedOrReturn (the served one).
public final class nu1 {
    @SuppressWarnings("unchecked")
    public static Object y(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, in0 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
