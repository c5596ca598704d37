// Stands in for a kotlinx facade: t = launch (with $default mask), g/h = MutableSharedFlow (plain / $default),
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class wx0 {
    public static final Object l = new Object() { @Override public String toString() { return "NULL"; } };
    public static final SentinelValue r = SentinelValue.a;

    public static StandaloneCoroutine t(CoroutineScope scope, CoroutineContext context, cz start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = bf0.e;
        if ((defaults & 2) != 0) start = cz.DEFAULT;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        StandaloneCoroutine coroutine = start == cz.LAZY ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
        coroutine.p0(start, coroutine, block);
        return coroutine;
    }

    public static pd2 g(int replay, int extraBufferCapacity, dn onBufferOverflow) {
        return Helpers.mutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public static pd2 h(int extraBufferCapacity, int defaults, dn onBufferOverflow) {
        return Helpers.mutableSharedFlowWithDefaults(extraBufferCapacity, defaults, onBufferOverflow);
    }

    public static Modifier v(Modifier modifier, Object onKeyEvent) {
        return modifier.O(ModElement.other("onKeyEvent", onKeyEvent));
    }
}
