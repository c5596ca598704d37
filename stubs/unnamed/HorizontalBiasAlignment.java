package unnamed;

// Stands in for Compose UI's BiasAlignment.Horizontal: a the bias (-1 start, 0 center, 1 end).
public final class HorizontalBiasAlignment {
    public final float a;

    public HorizontalBiasAlignment(float bias) { this.a = bias; }
}
