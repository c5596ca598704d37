// Stands in for kotlinx's LazyStandaloneCoroutine: created inactive, starts block on the first start/join.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private final Continuation<Unit> continuation;

    @SuppressWarnings("unchecked")
    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override protected void onStart() { CancellableKt.startCoroutineCancellable(continuation, this); }
}
