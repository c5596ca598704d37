package unnamed;

// Stands in for Compose UI's Painter: a drawable resource (res) or a named vector icon (name).
public final class Painter {
    public final int res;
    public final String name;

    public Painter(int res) { this.res = res; this.name = null; }

    public Painter(String iconName) { this.res = 0; this.name = iconName; }

    @Override public String toString() { return name != null ? name : "drawable:" + res; }
}
