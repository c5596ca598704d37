package unnamed;

// Stands in for Compose UI's SemanticsPropertyKey: a the name.
public class sa2 {
    public final String a;

    public sa2(String name) { this.a = name; }

    @Override public String toString() { return a; }
}
