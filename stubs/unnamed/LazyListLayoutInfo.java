package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for Compose foundation's LazyListLayoutInfo: q total items, n visible items (LazyListItemInfo),
// r orientation, i() viewport size packed (width << 32 | height).
public final class LazyListLayoutInfo {
    public int q;
    public List<LazyListItemInfo> n = new ArrayList<>();
    public Orientation r = Orientation.Vertical;
    public long s;

    public long i() { return s; }

    /** Average size of the visible items (0 when none). */
    public int a() {
        if (n.isEmpty()) return 0;
        long sum = 0;
        for (LazyListItemInfo item : n) sum += item.b;
        return (int) (sum / n.size());
    }
}
