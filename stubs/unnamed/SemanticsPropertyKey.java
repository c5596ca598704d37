package unnamed;

// Stands in for Compose UI's SemanticsPropertyKey: a the name.
public class SemanticsPropertyKey {
    public final String a;

    public SemanticsPropertyKey(String name) { this.a = name; }

    @Override public String toString() { return a; }
}
