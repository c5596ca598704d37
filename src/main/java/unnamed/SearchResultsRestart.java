package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restarts Helpers.searchResults with the same arguments. */
public final class SearchResultsRestart implements in0 {
    public final e41 a;
    public final en0 b;
    public final ad1 c;
    public final z31 d;
    public final boolean e;
    public final qm1 f;
    public final List g;
    public final int h;

    public SearchResultsRestart(e41 items, en0 onResultClick, ad1 modifier, z31 listState, boolean showDictionary, qm1 contentPadding,
            List results, int changed) {
        this.a = items;
        this.b = onResultClick;
        this.c = modifier;
        this.d = listState;
        this.e = showDictionary;
        this.f = contentPadding;
        this.g = results;
        this.h = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Helpers.searchResults(a, b, c, d, e, f, g, (ao0) composer, h | 1);
        return Unit.INSTANCE;
    }
}
