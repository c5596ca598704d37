package unnamed;

// Stands in for Material3's Icon (a) and Switch (e), Compose's Modifier.background (k) and tween (S);
// also the profile installer's desired profile version (k, the byte array).
public final class ob1 {
    public static final byte[] k = {'0', '1', '5', 0};

    public static void a(ro1 painter, long tint, String contentDescription, ad1 modifier, ao0 composer, int changed) {
        UiNode node = composer.openNode("icon", modifier == null ? xc1.e : modifier);
        node.props.put("painter", painter == null ? null : painter.res);
        node.props.put("iconName", painter == null ? null : painter.name);
        node.props.put("contentDescription", contentDescription);
        node.props.put("color", tint);
        composer.p(true);
    }

    public static void e(boolean checked, en0 onCheckedChange, ad1 modifier, boolean enabled, Object colors,
            ao0 composer, int changed) {
        UiNode node = composer.openNode("switch", modifier == null ? xc1.e : modifier);
        node.checked = checked;
        node.enabled = enabled;
        node.onChange = onCheckedChange;
        composer.p(true);
    }

    public static ad1 k(ad1 modifier, long color, Object shape) {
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
