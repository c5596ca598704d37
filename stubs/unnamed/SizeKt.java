package unnamed;

// Stands in for Compose's size modifiers: a fillMaxWidth, b fillMaxSize (fields); b(m, h) height,
// f(m, s) size, g(m, w, h) size.
public final class SizeKt {
    public static final FillElement a = new FillElement(1, 1.0F);
    public static final FillElement b = new FillElement(3, 1.0F);

    public static Modifier b(Modifier modifier, float height) {
        return modifier.O(new ModElement(ModElement.SIZE, "height", null, null, null, true, Float.NaN, height));
    }

    public static Modifier f(Modifier modifier, float size) {
        return g(modifier, size, size);
    }

    public static Modifier g(Modifier modifier, float width, float height) {
        return modifier.O(new ModElement(ModElement.SIZE, "size", null, null, null, true, width, height));
    }
}
