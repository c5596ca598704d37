/*
 * Lets Compose rerun Helpers.searchResultRow for one result row by holding that call's five
 * arguments and passing them back unchanged, apart from the changed mask.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Helpers.searchResultRow with the same arguments. */
public final class SearchResultRowRestart implements in0 {
    public final SearchResult a;
    public final int b;
    public final en0 c;
    public final boolean d;
    public final int e;

    public SearchResultRowRestart(SearchResult result, int index, en0 onClick, boolean showDictionary, int changed) {
        this.a = result;
        this.b = index;
        this.c = onClick;
        this.d = showDictionary;
        this.e = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        // Bit 0 is set on the stored changed mask, following Compose's restart convention; e.g. 6
        // becomes 7.
        Helpers.searchResultRow(a, b, c, d, (Composer) composer, e | 1);
        return Unit.INSTANCE;
    }
}
