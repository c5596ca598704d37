package unnamed;

// Stands in for Compose UI's BiasAlignment.Vertical: a the bias (-1 top, 0 center, 1 bottom).
public final class rk {
    public final float a;

    public rk(float bias) { this.a = bias; }
}
