package unnamed;

// Stands in for Material3's Text: records a "text" node.
public final class Text {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // Only the text, color, style and maxLines are recorded; font size, weight, alignment,
        // line height, overflow and wrapping are ignored, unlike Material3's Text, which applies
        // them.
        UiNode node = composer.openNode("text", modifier == null ? ModifierCompanion.e : modifier);
        node.text = text;
        node.props.put("color", color);
        node.props.put("style", style);
        node.props.put("maxLines", maxLines);
        composer.p(true);
    }
}
