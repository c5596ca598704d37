package unnamed;

// Stands in for Material3's clickable Surface: a container node with the click and the content.
public final class Surface {
    public static void b(tm0 onClick, Modifier modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, in0 content, Composer composer, int changed,
            int defaults) {
        UiNode node = composer.openNode("layout", modifier == null ? ModifierCompanion.e : modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        node.props.put("color", color);
        content.e(composer, 0);
        composer.p(true);
    }
}
