package unnamed;

import java.util.List;

// Stands in for Compose's empty Modifier (the Modifier companion): e is the modifier with no elements.
public final class xc1 implements ad1 {
    public static final xc1 e = new xc1();

    private xc1() {}

    @Override
    public void collect(List<ModElement> out) {}
}
