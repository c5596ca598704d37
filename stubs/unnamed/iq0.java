package unnamed;

// Stands in for Compose UI's AlignmentLine (a key compared by identity): a its name.
public final class iq0 {
    public final String a;

    public iq0(String name) { this.a = name; }

    @Override public String toString() { return a; }
}
