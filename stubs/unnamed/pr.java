/*
 * Imitates Compose providers, effects and an icon button, plus kotlin coroutine intrinsics.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stands in for Compose's CompositionLocalProvider (a one value, b several), DisposableEffect with
// three keys (i), Material3's IconButton (f); the modifier-node walks U/Q/T; and kotlin's createCoroutineUnintercepted (w) and intercepted (K).
public final class pr {
    public static void a(ProvidedValue value, in0 content, Composer composer, int changed) {
        int n = composer.startProviders(value);
        content.e(composer, 0);
        composer.endProviders(n);
    }

    public static void b(ProvidedValue[] values, in0 content, Composer composer, int changed) {
        int n = composer.startProviders(values);
        content.e(composer, 0);
        composer.endProviders(n);
    }

    public static void i(Object key1, Object key2, Object key3, en0 effect, Composer composer, int changed) {
        EffectsKt.disposable(composer, effect, key1, key2, key3);
    }

    /**
     * Unlike Material3's IconButton, colors and interactionSource are ignored, and only the node,
     * click handler and enabled flag are kept.
     */
    public static void f(tm0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            in0 content, Composer composer, int changed, int defaults) {
        UiNode node = composer.openNode("button", modifier == null ? ModifierCompanion.e : modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.e(composer, 0);
        composer.p(true);
    }

    public static Continuation w(Object receiver, Object completion, in0 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, (Continuation) completion);
    }

    public static Continuation K(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static LayoutNode U(Object node) { return LayoutNode.of(node); }

    public static ModifierNode Q(MutableVector stack) { return MutableVector.pop(stack); }

    public static oh1 T(Object node) { return null; }
}
