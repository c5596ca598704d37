package unnamed;

// Stands in for Compose UI's ComposeUiNode.Companion.
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion b = new ComposeUiNodeCompanion();
}
