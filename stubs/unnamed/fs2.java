package unnamed;

// Stands in for Compose's TextStyle: the text size (sp) and weight the renderer uses.
public final class fs2 {
    public final float size;
    public final int weight;

    public fs2(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
