package unnamed;

// Stands in for Compose's TextStyle: the text size (sp) and weight the renderer uses.
public final class TextStyle {
    public final float size;
    public final int weight;

    public TextStyle(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
