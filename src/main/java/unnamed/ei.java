package unnamed;

import java.util.LinkedHashMap;

/** Saved-state maps: e plain values, g saved-state providers, h live state flows, by key. */
public final class ei {
    public final LinkedHashMap<String, Object> e = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> g = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> h = new LinkedHashMap<>();
}
