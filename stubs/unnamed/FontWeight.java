package unnamed;

// Stands in for Compose UI's FontWeight: a the weight; i Medium (500).
public final class FontWeight {
    public static final FontWeight i = new FontWeight(500);
    public final int a;

    public FontWeight(int weight) { this.a = weight; }
}
