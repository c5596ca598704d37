package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for Compose UI's SemanticsConfiguration: g(key) the value or null, b(key) contains,
// c(key, value) sets.
public final class SemanticsConfiguration {
    public final Map<SemanticsPropertyKey, Object> a = new LinkedHashMap<>();

    public Object g(SemanticsPropertyKey key) { return a.get(key); }

    public boolean b(SemanticsPropertyKey key) { return a.containsKey(key); }

    public void c(SemanticsPropertyKey key, Object value) { a.put(key, value); }
}
