package unnamed;

// Stands in for Compose UI's SemanticsProperties: s the Role key.
public final class pa2 {
    public static final sa2 s = new sa2("Role");
}
