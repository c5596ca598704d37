package unnamed;

// Stands in for Compose UI's SemanticsPropertyKey under its named form (one thing with SemanticsPropertyKey).
public final class AccessibilityKey extends SemanticsPropertyKey {
    public AccessibilityKey(String name) { super(name); }
}
