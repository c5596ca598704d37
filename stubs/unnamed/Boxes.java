package unnamed;

// Stands in for Compose UI's SemanticsPropertiesAndroid: y the TestTagsAsResourceId key.
public final class Boxes {
    public static final AccessibilityKey y = new AccessibilityKey("TestTagsAsResourceId");
}
