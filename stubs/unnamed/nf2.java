package unnamed;

// Stands in for Compose's size modifiers: a fillMaxWidth, b fillMaxSize (fields); b(m, h) height,
// f(m, s) size, g(m, w, h) size.
public final class nf2 {
    public static final hi0 a = new hi0(1, 1.0F);
    public static final hi0 b = new hi0(3, 1.0F);

    public static ad1 b(ad1 modifier, float height) {
        return modifier.O(new ModElement(ModElement.SIZE, "height", null, null, null, true, Float.NaN, height));
    }

    public static ad1 f(ad1 modifier, float size) {
        return g(modifier, size, size);
    }

    public static ad1 g(ad1 modifier, float width, float height) {
        return modifier.O(new ModElement(ModElement.SIZE, "size", null, null, null, true, width, height));
    }
}
