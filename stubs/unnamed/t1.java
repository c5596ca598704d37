package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for kotlin's list iterator over EnumEntries.
public final class t1 implements Iterator<Object> {
    private final ag0 entries;
    private int next;

    public t1(ag0 entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return entries.get(next++);
    }
}
