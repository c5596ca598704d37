package unnamed;

// Stands in for Compose foundation's LazyListItemInfo: a index, b size.
public final class u31 {
    public final int a;
    public final int b;

    public u31(int index, int size) { this.a = index; this.b = size; }
}
