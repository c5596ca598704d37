package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

// Stands in for kotlinx's updateThreadContext (K) / restoreThreadContext (D), kotlin's
// beforeCheckcastToFunctionOfArity (k), the collection binary search on hashes (l), and Compose's
// graphicsLayer / offset modifiers (w with a block, x with values) and pointer input (A).
public final class bw2 {
    public static Object K(py context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext((CoroutineContext) context, countOrElement);
    }

    public static void D(py context, Object oldState) {
        ThreadContextKt.restoreThreadContext((CoroutineContext) context, oldState);
    }

    public static Object k(int arity, Object function) {
        return function;
    }

    public static int l(int[] hashes, int size, int hash) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int v = hashes[mid];
            if (v < hash) low = mid + 1;
            else if (v > hash) high = mid - 1;
            else return mid;
        }
        return ~low;
    }

    public static Modifier w(Modifier modifier, en0 block) {
        return modifier.O(ModElement.other("layer", block));
    }

    public static Modifier x(Modifier modifier, float scaleX, float scaleY, float alpha, float translationY, Object shape,
            boolean clip, int defaults) {
        return modifier.O(ModElement.other("graphicsLayer", null, scaleX, scaleY));
    }

    public static Modifier A(Modifier modifier, Object handler) {
        return modifier.O(new ModElement(ModElement.POINTER, "pointerInput", null, handler, null, true));
    }
}
