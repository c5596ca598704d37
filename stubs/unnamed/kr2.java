package unnamed;

// Stands in for Material3's Text: records a "text" node.
public final class kr2 {
    public static void b(String text, ad1 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, fs2 style,
            ao0 composer, int changed, int changed1, int defaults) {
        UiNode node = composer.openNode("text", modifier == null ? xc1.e : modifier);
        node.text = text;
        node.props.put("color", color);
        node.props.put("style", style);
        node.props.put("maxLines", maxLines);
        composer.p(true);
    }
}
