package androidx.compose.ui.input.pointer;

import unnamed.hy;
import unnamed.nt1;

// Stands in for Compose's PointerInputEventHandler: the suspending gesture body run on a pointer
// input scope (nt1).
public interface PointerInputEventHandler {
    Object invoke(nt1 scope, hy continuation);
}
