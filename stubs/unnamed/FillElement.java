package unnamed;

import java.util.List;

// Stands in for Compose foundation's FillElement: a the direction (1 width, 2 height, 3 both), b the fraction.
public final class FillElement implements Modifier {
    public final int a;
    public final float b;

    public FillElement(int direction, float fraction) { this.a = direction; this.b = fraction; }

    @Override public void collect(List<ModElement> out) { out.add(new ModElement(ModElement.SIZE, a == 1 ? "fillMaxWidth" : a == 2 ? "fillMaxHeight" : "fillMaxSize", null, null, null, true, b)); }
}
