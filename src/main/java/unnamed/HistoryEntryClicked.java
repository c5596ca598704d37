/*
 * History event for a clicked query, whose equality, hash and text form all depend on query alone.
 */
package unnamed;

public final class HistoryEntryClicked implements HistoryEvent {
    public final String query;
    public HistoryEntryClicked(String query) {
        this.query = query;
    }
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof HistoryEntryClicked)) return false;
            HistoryEntryClicked other = (HistoryEntryClicked) o;
            // query is dereferenced here and in hashCode, so it must not be null.
            if (!query.equals(other.query)) return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return query.hashCode();
    }
    @Override
    public final String toString() {
        return Strings.m("HistoryEntryClicked(query=", query, ")");
    }
}
