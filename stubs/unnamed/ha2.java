package unnamed;

// Stands in for Compose UI's SemanticsActions: g OnClick, h OnLongClick.
public final class ha2 {
    public static final sa2 g = new sa2("OnClick"), h = new sa2("OnLongClick");
}
