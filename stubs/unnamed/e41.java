package unnamed;

import java.util.List;

// Stands in for paging-compose's LazyPagingItems: c the state holding the current snapshot (my0);
// a(index) the item at index; b(list) submits a new list.
public final class e41 {
    public final vp1 c;

    public e41(List items) { this.c = new vp1(new my0(items)); }

    public Object a(int index) { return ((my0) c.getValue()).a(index); }

    public void b(List items) { c.setValue(new my0(items)); }
}
