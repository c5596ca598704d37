package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for Compose UI's SemanticsConfiguration: g(key) the value or null, b(key) contains,
// c(key, value) sets.
public final class nf1 {
    public final Map<sa2, Object> a = new LinkedHashMap<>();

    public Object g(sa2 key) { return a.get(key); }

    public boolean b(sa2 key) { return a.containsKey(key); }

    public void c(sa2 key, Object value) { a.put(key, value); }
}
