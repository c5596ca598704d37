package unnamed;

import java.util.List;

// Stands in for paging-compose's LazyPagingItems: c the state holding the current snapshot (ItemSnapshotList);
// a(index) the item at index; b(list) submits a new list.
public final class LazyPagingItems {
    public final SnapshotMutableState c;

    public LazyPagingItems(List items) { this.c = new SnapshotMutableState(new ItemSnapshotList(items)); }

    public Object a(int index) { return ((ItemSnapshotList) c.getValue()).a(index); }

    public void b(List items) { c.setValue(new ItemSnapshotList(items)); }
}
