package unnamed;

import java.util.List;

// Stands in for a placeholder modifier element with default settings.
public final class DefaultPlaceholderElement implements Modifier {
    @Override public void collect(List<ModElement> out) { out.add(ModElement.other("placeholder", null)); }
}
