package unnamed;

import java.util.LinkedHashSet;

// Stands in for androidx.collection's MutableScatterSet: e(v) contains, a(v) adds.
public final class MutableScatterSet {
    public final LinkedHashSet<Object> b;

    public MutableScatterSet(int capacity) { this.b = new LinkedHashSet<>(Math.max(capacity, 2)); }

    public boolean e(Object value) { return b.contains(value); }

    public boolean a(Object value) { return b.add(value); }
}
