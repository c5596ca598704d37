package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;

// Stands in for Compose UI's SuspendPointerInputElement: pointer input with keys a, b and handler c.
public final class SuspendPointerInputElement implements Modifier {
    public final Object a;
    public final Object b;
    public final PointerInputEventHandler c;

    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) { this.a = key1; this.b = key2; this.c = handler; }

    @Override public void collect(List<ModElement> out) { out.add(new ModElement(ModElement.POINTER, "pointerInput", a, c, null, true)); }
}
