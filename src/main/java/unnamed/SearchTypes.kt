// The search screen's values: events, hits, the opened entry, its back stack and the saved state.
package unnamed

interface SearchEvent

/** Clear: query, stored query, history and selection. */
object ClearSearch : SearchEvent { @JvmField val a = this }

/** Close the open entry. */
object CloseEntry : SearchEvent { @JvmField val a = this }

/** A result's record was chosen. */
class RecordChosen(@JvmField val a: DictionaryRecord) : SearchEvent

/** A word to open (a link in an article). */
class OpenWord(@JvmField val a: String) : SearchEvent

/** A search-history event. */
interface HistoryEvent

class SearchResult(@JvmField val word: String, @JvmField val dictionaryFile: String, @JvmField val record: DictionaryRecord)

/** An opened entry: record, headword, dictionary file, article text. */
class OpenedEntry(@JvmField val record: DictionaryRecord, @JvmField val reference: String, @JvmField val dictionaryFile: String, @JvmField val text: String)

class EntryBackStack : java.util.ArrayDeque<OpenedEntry>()

/** Saved-state maps by key: e values, g providers, h live flows. */
class SavedStateMaps {
    @JvmField val e = LinkedHashMap<String, Any?>()
    @JvmField val g = LinkedHashMap<String, Any?>()
    @JvmField val h = LinkedHashMap<String, Any?>()
}

/** The search screen's saved state; a(query) keeps the query. */
class SearchSavedState @JvmOverloads constructor(saved: Map<String, Any?> = emptyMap()) {
    @JvmField val b = SavedStateMaps().also { it.e.putAll(saved) }

    fun a(query: Any?) {
        b.e["search_query"] = query
        (b.h["search_query"] as? yi2)?.n(query)
    }
}
