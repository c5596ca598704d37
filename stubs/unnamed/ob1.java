/*
 * Imitates Material3 and Compose calls by recording plain nodes and modifier elements on this
 * program's composer.
 */
package unnamed;

// Stands in for Material3's Icon (a) and Switch (e), Compose's Modifier.background (k) and tween (S);
// also the profile installer's desired profile version (k, the byte array).
public final class ob1 {
    public static final byte[] k = {'0', '1', '5', 0};

    public static void a(Painter painter, long tint, String contentDescription, Modifier modifier, Composer composer, int changed) {
        UiNode node = composer.openNode("icon", modifier == null ? ModifierCompanion.e : modifier);
        node.props.put("painter", painter == null ? null : painter.res);
        node.props.put("iconName", painter == null ? null : painter.name);
        node.props.put("contentDescription", contentDescription);
        node.props.put("color", tint);
        composer.p(true);
    }

    public static void e(boolean checked, en0 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        UiNode node = composer.openNode("switch", modifier == null ? ModifierCompanion.e : modifier);
        node.checked = checked;
        node.enabled = enabled;
        node.onChange = onCheckedChange;
        composer.p(true);
    }

    /**
     * Compose's background fills the given shape, but here the shape is dropped and only the color
     * is kept.
     */
    public static Modifier k(Modifier modifier, long color, Object shape) {
        return modifier.O(ModElement.other("background", color));
    }

    public static Tween S(int durationMillis, int delayMillis, Object easing) {
        return new Tween(durationMillis, delayMillis, easing);
    }

    public static final class Tween {
        public final int duration;
        public final int delay;
        public final Object easing;

        public Tween(int duration, int delay, Object easing) {
            this.duration = duration;
            this.delay = delay;
            this.easing = easing;
        }
    }
}
