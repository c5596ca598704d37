package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Stands in for Compose UI's PointerInputScope: a handler registers its gesture callbacks here
// (a drag start, c horizontal drag by dx px, b drag end, d tap); drag() and tap() feed events to them.
public class PointerInputScope {
    public tm0 a;
    public tm0 b;
    public en0 c;
    public en0 d;

    public void drag(float dx) {
        if (a != null) a.a();
        if (c != null) c.f(dx);
        if (b != null) b.a();
    }

    public void tap(long position) { if (d != null) d.f(position); }

    /** Swipes a node horizontally by dx px through every pointer-input handler on its modifier. */
    public static void swipe(UiNode node, float dx) {
        for (ModElement e : node.gestures()) {
            PointerInputScope scope = new PointerInputScope();
            ((PointerInputEventHandler) e.handler).invoke(scope, null);
            scope.drag(dx);
        }
    }
}
