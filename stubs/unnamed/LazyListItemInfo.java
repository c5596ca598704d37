package unnamed;

// Stands in for Compose foundation's LazyListItemInfo: a index, b size.
public final class LazyListItemInfo {
    public final int a;
    public final int b;

    public LazyListItemInfo(int index, int size) { this.a = index; this.b = size; }
}
