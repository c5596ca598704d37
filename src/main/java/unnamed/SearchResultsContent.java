package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Helpers.searchResults' list content: count rows, each a Helpers.searchResultRow for the preview
 * result (usePreview) or the paged item at its index.
 */
public final class SearchResultsContent implements en0 {
    public final int a;
    public final boolean b;
    public final List c;
    public final LazyPagingItems d;
    public final en0 e;
    public final boolean f;

    public SearchResultsContent(int count, boolean usePreview, List results, LazyPagingItems items, en0 onResultClick, boolean showDictionary) {
        this.a = count;
        this.b = usePreview;
        this.c = results;
        this.d = items;
        this.e = onResultClick;
        this.f = showDictionary;
    }

    @Override
    public Object f(Object scope) {
        ((kq.ListScope) scope).items(a, null, (composer, index) -> {
            SearchResult result = (SearchResult) (b ? c.get(index) : d.a(index));
            Helpers.searchResultRow(result, index, e, f, composer, 0);
        });
        return Unit.INSTANCE;
    }
}
