package unnamed;

// Stands in for Compose UI's SemanticsProperties: s the Role key.
public final class SemanticsProperties {
    public static final SemanticsPropertyKey s = new SemanticsPropertyKey("Role");
}
