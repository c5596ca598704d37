package unnamed;

// Stands in for Compose UI's FontWeight: a the weight; i Medium (500).
public final class lm0 {
    public static final lm0 i = new lm0(500);
    public final int a;

    public lm0(int weight) { this.a = weight; }
}
