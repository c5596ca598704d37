package unnamed;

// Stands in for Compose foundation's LazyListState: g() first visible item index, i() layout info.
public class z31 {
    public int a;
    public t31 b = new t31();

    public int g() { return a; }

    public t31 i() { return b; }
}
