package unnamed;

// Stands in for Compose UI's SemanticsActions: g OnClick, h OnLongClick.
public final class SemanticsActions {
    public static final SemanticsPropertyKey g = new SemanticsPropertyKey("OnClick"), h = new SemanticsPropertyKey("OnLongClick");
}
