/*
 * Holds the seven arguments of a Helpers.searchResults call plus its changed mask, so the composer
 * can rerun that call with the same items, click handler, modifier, list state, padding and
 * preview results.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restarts Helpers.searchResults with the same arguments. */
public final class SearchResultsRestart implements in0 {
    public final LazyPagingItems a;
    public final en0 b;
    public final Modifier c;
    public final LazyListState d;
    public final boolean e;
    public final PaddingValues f;
    public final List g;
    public final int h;

    public SearchResultsRestart(LazyPagingItems items, en0 onResultClick, Modifier modifier, LazyListState listState, boolean showDictionary, PaddingValues contentPadding,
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
        // Arguments go back in their original order; only the changed mask gains bit 0, e.g. 0
        // becomes 1.
        Helpers.searchResults(a, b, c, d, e, f, g, (Composer) composer, h | 1);
        return Unit.INSTANCE;
    }
}
