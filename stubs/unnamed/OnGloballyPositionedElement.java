package unnamed;

import java.util.List;

// Stands in for Compose UI's OnGloballyPositionedElement: a the callback.
public final class OnGloballyPositionedElement implements Modifier {
    public final en0 a;

    public OnGloballyPositionedElement(en0 callback) { this.a = callback; }

    @Override public void collect(List<ModElement> out) { out.add(ModElement.other("onPositioned", a)); }
}
