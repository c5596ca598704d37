package androidx.compose.ui.input.pointer;

import unnamed.hy;
import unnamed.PointerInputScope;

// Stands in for Compose's PointerInputEventHandler: the suspending gesture body run on a pointer
// input scope (PointerInputScope).
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, hy continuation);
}
