package unnamed;

// Stands in for Compose UI's PopupPositionProvider (a tooltip's placement): a above the anchor.
public final class PopupPositionProvider {
    public final boolean a;

    public PopupPositionProvider(boolean above) { this.a = above; }
}
