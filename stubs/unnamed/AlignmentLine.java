package unnamed;

// Stands in for Compose UI's AlignmentLine (a key compared by identity): a its name.
public final class AlignmentLine {
    public final String a;

    public AlignmentLine(String name) { this.a = name; }

    @Override public String toString() { return a; }
}
