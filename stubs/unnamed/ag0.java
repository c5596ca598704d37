package unnamed;

import java.util.AbstractList;

// Stands in for kotlin's EnumEntries: the constants of an enum as a list.
public final class ag0 extends AbstractList<Object> {
    final Object[] a;

    public ag0(Object[] values) {
        this.a = values;
    }

    @Override
    public Object get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
