package unnamed;

// Stands in for Compose UI's TextAlign: a the value (3 = Center).
public final class om2 {
    public final int a;

    public om2(int value) { this.a = value; }
}
