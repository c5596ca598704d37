// SuspendTaskLambda's app collaborators: folders/articles = dictionaries/entries, feeds = sources, reader = SearchViewModel.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * These aliases let SuspendTaskLambda's feed and folder vocabulary resolve to the dictionary
 * types, so a Feed is an Organization and an Article is a DictionaryRecord.
 */
typealias SourceFolder = DictionaryEntry
typealias Article = DictionaryRecord
typealias ReaderViewModel = SearchViewModel
typealias Feed = Organization
typealias FeedUrls = OrganizationCompanion
typealias Queries = TextNormalizer
typealias ValuePair = Pair<Any?, Any?>
typealias KeyTriple = Triple<String, String, String>
typealias DedupKey = Triple<String, String, Long>
typealias IndexRange = IntRange
typealias FileInfo = DocumentFile
typealias DocumentSource = DocumentResolver

/**
 * Each property maps a generic name onto an existing field: an entry's id is its path, and enabled
 * is its active flag.
 */
val DictionaryEntry.id get() = path
val DictionaryEntry.metadata get() = DictionaryMetadata(info.name)
val DictionaryEntry.enabled get() = active
val DictionaryRecord.documentId get() = source
val DictionaryRecord.title get() = key
val DictionaryRecord.displayTitle get() = text
val DictionaryRecord.position get() = offset
val DictionaryRecord.size get() = length
/**
 * Only source and dictionary change in the copy; x and mask have no effect on it.
 */
fun DictionaryRecord.Companion.copyWith(a: DictionaryRecord, x: Any?, dictionary: String, source: String, mask: Int) =
    a.copy(source = source, dictionary = dictionary)

val Organization.enabled get() = selected
val Organization.url get() = address
fun Organization.Companion.copyWith(o: Organization, id: String?, address: String?, mask: Int) = Organization.copy(o, id, address, mask)
val SettingsRepository.feeds get() = organizations

class FeedRepository(val dao: SettingsRepository)

/** The document at [uri] as the resolver finds it (body 14). */
fun DocumentResolver.query(uri: android.net.Uri?, c: Continuation<Any?>) = cps(c) { resolve(uri!!) }

/** Parses each dictionary (folder) into its entries; [language] keeps only dictionaries of that index language. */
class ArticleIndexer(val folders: List<DictionaryEntry>, val language: String? = null) {
    /**
     * Reads a dictionary's index from its path through SearchIndexLoader.readIndex.
     */
    val parser: (String) -> DictionaryData = SearchIndexLoader::readIndex
}

class ParseLambda(c: Any?, private val parser: (String) -> DictionaryData, private val language: String?, private val path: String) :
    suspend (CoroutineScope) -> Any? {
    /**
     * A null language keeps every dictionary; otherwise a dictionary whose index language differs
     * yields an empty list, e.g. language "en" with a "ru" index gives [].
     */
    override suspend fun invoke(p1: CoroutineScope): Any? =
        parser(path).takeIf { language == null || it.info.indexLanguage == language }?.entries ?: emptyList<Any?>()
}

/** Headwords alphabetically (case folded), then by place. */
class EntryComparator(k: Byte) : Comparator<Any?> {
    /**
     * Case is folded before comparing, so "Apple" at offset 10 and "apple" at offset 5 tie on
     * text, and the one at offset 5 comes first.
     */
    override fun compare(a: Any?, b: Any?) = compareValuesBy(a as DictionaryRecord, b as DictionaryRecord, { it.text.lowercase() }, { it.offset })
}

class PagedResult(before: Int, after: Int, @JvmField val data: List<Any?>)

open class LoadFailure(val message: String, val cause: Throwable?, x: Any?, mask: Int) : LoadResult()

class EmptyItems {
    companion object {
        val INSTANCE: List<Any?> = emptyList()
    }
}

val SearchViewModel.folders: State get() = State { appState.dictionariesFlow.value }

/** An entry's text at (offset, length) of a dictionary; null when there is none (e.g. past the end). */
fun SearchRepository.loadArticleText(path: String, offset: Long, length: Int, c: Continuation<Any?>) =
    cps(c) { article(DictionaryRecord("", "", 0, offset, length, path, "")).ifEmpty { null } }

/** The search over the enabled dictionaries. */
class SearchStep(private val vm: SearchViewModel, private val enabled: List<Any?>, private val query: String, private val c: Continuation<Any?>, k: Byte) {
    /**
     * searchAll returns an empty list for a blank query or for no dictionaries, so in those cases
     * the result is LoadSuccess of an empty list rather than a failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(u: Any?) = cps(c) { LoadSuccess(SearchJobs.searchAll(vm, query, enabled as List<DictionaryEntry>)) }
}

/** Kind 0 (ComposeLambda): submits a query; as a collector: 2 holder state, 8 channel, 11 page, 12 event target. */
class CallbackLambda(private val target: Any?, private val kind: Byte) : Callback, kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * The value is cast to String and submitted as the query to the SearchViewModel held in
     * target, whatever the kind.
     */
    override fun f(p: Any?): Any? {
        (target as SearchViewModel).submitQuery(p as String)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = when (kind.toInt()) {
        2 -> (target as StateHolder).state.value = value
        8 -> (target as ProducerChannel).send(value)
        11 -> (target as PageController).page.setValue(value)
        else -> (target as EventTarget).onEvent(value)
    }
}

class ItemsStore {
    /**
     * status starts null and items starts empty until ItemsUpdateStep writes them.
     */
    val status = MutableStateFlow<Any?>(null)
    val items = MutableStateFlow<List<*>>(emptyList<Any?>())
}

class LoadingState private constructor() {
    companion object {
        val INSTANCE = LoadingState()
    }
}

class ItemsUpdateStep(private val store: ItemsStore, private val list: List<*>?, private val c: Continuation<Any?>) {
    fun invokeSuspend(u: Any?) = cps(c) {
        // A null list leaves items empty while status still wraps the null; items are written
        // before status.
        store.items.value = list ?: emptyList<Any?>()
        store.status.value = LoadSuccess(list)
    }
}
