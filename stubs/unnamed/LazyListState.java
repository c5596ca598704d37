package unnamed;

// Stands in for Compose foundation's LazyListState: g() first visible item index, i() layout info.
public class LazyListState {
    public int a;
    public LazyListLayoutInfo b = new LazyListLayoutInfo();

    public int g() { return a; }

    public LazyListLayoutInfo i() { return b; }
}
