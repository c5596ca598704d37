package unnamed;

import java.util.Collections;
import java.util.List;

// Stands in for paging's ItemSnapshotList: b() the size, a(index) an item.
public final class ItemSnapshotList {
    public final List c;

    public ItemSnapshotList(List items) { this.c = items == null ? Collections.emptyList() : items; }

    public int b() { return c.size(); }

    public Object a(int index) { return c.get(index); }

    @Override public boolean equals(Object o) { return o instanceof ItemSnapshotList && ((ItemSnapshotList) o).c.equals(c); }

    @Override public int hashCode() { return c.hashCode(); }
}
