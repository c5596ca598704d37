package unnamed;

// Stands in for Compose's padding, testTag, drawBehind modifiers and Animatable(Float):
// c0 testTag, V padding(all), W padding(horizontal, vertical), X padding(h, v) with defaults,
// Z padding(start, top, end, bottom) with defaults, z drawBehind, a Animatable(initial).
public final class l33 {
    public static Animatable a(float initial) {
        return new Animatable(initial);
    }

    public static Modifier c0(Modifier modifier, String tag) {
        return modifier.O(new ModElement(ModElement.TAG, "testTag", tag, null, null, true));
    }

    public static Modifier V(Modifier modifier, float all) {
        return Z(modifier, all, all, all, all, 0);
    }

    public static Modifier W(Modifier modifier, float horizontal, float vertical) {
        return Z(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier X(Modifier modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) horizontal = 0.0F;
        if ((defaults & 2) != 0) vertical = 0.0F;
        return W(modifier, horizontal, vertical);
    }

    public static Modifier Z(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        if ((defaults & 1) != 0) start = 0.0F;
        if ((defaults & 2) != 0) top = 0.0F;
        if ((defaults & 4) != 0) end = 0.0F;
        if ((defaults & 8) != 0) bottom = 0.0F;
        return modifier.O(new ModElement(ModElement.PADDING, "padding", null, null, null, true, start, top, end, bottom));
    }

    public static Modifier z(Modifier modifier, en0 draw) {
        return modifier.O(ModElement.other("drawBehind", draw));
    }
}
