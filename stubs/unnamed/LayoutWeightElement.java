package unnamed;

import java.util.List;

// Stands in for Compose foundation's LayoutWeightElement: a the weight, b fill.
public final class LayoutWeightElement implements Modifier {
    public final float a;
    public final boolean b;

    public LayoutWeightElement(float weight, boolean fill) { this.a = weight; this.b = fill; }

    @Override public void collect(List<ModElement> out) { out.add(ModElement.other("weight", b, a)); }
}
