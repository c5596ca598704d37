package unnamed;

import java.util.List;

// Stands in for Compose's empty Modifier (the Modifier companion): e is the modifier with no elements.
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion e = new ModifierCompanion();

    private ModifierCompanion() {}

    @Override
    public void collect(List<ModElement> out) {}
}
