// The search screen's values: events, hits, the opened entry, its back stack and the saved state.
package unnamed

interface y62

/** Clear: query, stored query, history and selection. */
object w62 : y62 { @JvmField val a = this }

/** Close the open entry. */
object v62 : y62 { @JvmField val a = this }

/** A result's record was chosen. */
class u62(@JvmField val a: DictionaryRecord) : y62

/** A word to open (a link in an article). */
class x62(@JvmField val a: String) : y62

/** A search-history event. */
interface v91

class SearchResult(@JvmField val word: String, @JvmField val dictionaryFile: String, @JvmField val record: DictionaryRecord)

/** An opened entry: record, headword, dictionary file, article text. */
class jh(@JvmField val record: DictionaryRecord, @JvmField val reference: String, @JvmField val dictionaryFile: String, @JvmField val text: String)

class fg : java.util.ArrayDeque<jh>()

/** Saved-state maps by key: e values, g providers, h live flows. */
class ei {
    @JvmField val e = LinkedHashMap<String, Any?>()
    @JvmField val g = LinkedHashMap<String, Any?>()
    @JvmField val h = LinkedHashMap<String, Any?>()
}

/** The search screen's saved state; a(query) keeps the query. */
class h42 @JvmOverloads constructor(saved: Map<String, Any?> = emptyMap()) {
    @JvmField val b = ei().also { it.e.putAll(saved) }

    fun a(query: Any?) {
        b.e["search_query"] = query
        (b.h["search_query"] as? yi2)?.n(query)
    }
}
