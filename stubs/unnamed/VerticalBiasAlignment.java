package unnamed;

// Stands in for Compose UI's BiasAlignment.Vertical: a the bias (-1 top, 0 center, 1 bottom).
public final class VerticalBiasAlignment {
    public final float a;

    public VerticalBiasAlignment(float bias) { this.a = bias; }
}
