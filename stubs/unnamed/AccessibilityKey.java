package unnamed;

// Stands in for Compose UI's SemanticsPropertyKey under its named form (one thing with sa2).
public final class AccessibilityKey extends sa2 {
    public AccessibilityKey(String name) { super(name); }
}
