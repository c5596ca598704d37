package unnamed;

import java.util.Map;

/** The search screen's saved state (a saved-state handle): it keeps the last query. */
public final class h42 {
    public final ei b = new ei();

    public h42() {}

    public h42(Map<String, Object> saved) {
        b.e.putAll(saved);
    }

    /** Stores the query under "search_query", in the plain map and in its live flow if one exists. */
    public void a(Object query) {
        b.e.put("search_query", query);
        Object flow = b.h.get("search_query");
        if (flow instanceof yi2) {
            ((yi2) flow).n(query);
        }
    }
}
