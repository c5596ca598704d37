package unnamed;

// Stands in for Compose UI's TextAlign: a the value (3 = Center).
public final class TextAlign {
    public final int a;

    public TextAlign(int value) { this.a = value; }
}
