package unnamed;

// Stands in for Compose UI's PopupPositionProvider (a tooltip's placement): a above the anchor.
public final class ip1 {
    public final boolean a;

    public ip1(boolean above) { this.a = above; }
}
