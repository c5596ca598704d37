package unnamed;

import java.util.List;

// Stands in for a placeholder modifier element: a the target, b options, c callback.
public final class PlaceholderElement implements Modifier {
    public final PlaceholderTarget a;
    public final PlaceholderOptions b;
    public final PlaceholderCallback c;

    public PlaceholderElement(PlaceholderTarget target, PlaceholderOptions options, PlaceholderCallback callback) { this.a = target; this.b = options; this.c = callback; }

    @Override public void collect(List<ModElement> out) { out.add(ModElement.other("placeholder", this)); }
}
