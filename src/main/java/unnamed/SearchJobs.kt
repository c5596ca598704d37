// The search view model's own steps: enabled dictionaries, the query key, the search across the enabled
// dictionaries, opening a record, and what MediaLoadingCoroutine body 5 (a link in an article) needs of it.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

private fun enabled(list: Any?) = (list as List<*>).filter { (it as DictionaryEntry).d }

/** dictionariesFlow mapped: 0 the enabled dictionaries, 1 their paths; 2 the query trimmed. */
class MappedSearchFlow(private val upstream: Any, private val kind: Byte) : hj0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (upstream as Flow<Any?>).map {
        when (kind.toInt()) {
            0 -> enabled(it)
            1 -> enabled(it).map { e -> (e as DictionaryEntry).path }
            else -> it.toString().trim()
        }
    }.collect(collector)
}

/** One-argument steps: 0 identity key, 17 the query's search key; 13, 15, 16 the result list's semantics. */
class SearchKeyStep(private val kind: Byte) : en0 {
    override fun f(p: Any?): Any? = when (kind.toInt()) {
        0 -> p
        17 -> TextNormalizer.normalize(p.toString())
        else -> { TestTagSemantics.a(p as SemanticsPropertyReceiver); Unit }
    }
}

/** Enabled-dictionary lists are equivalent when they hold the same entries (26). */
class SameDictionariesCheck(private val kind: Byte) : in0 {
    override fun e(a: Any?, b: Any?): Any = a == b
}

/** Flow steps (collector, value) passing the value on: 1 the query, 0 the result list. */
class PassOnStep(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) = (collector as FlowCollector<Any?>).emit(value)
}

/** combine's step: the query and the enabled dictionaries as a pair. */
class CombineStep(arity: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, dictionaries: Any?): Any? = Pair(query, dictionaries)
}

/** Kind 0: searches (query, dictionaries) for the view model; kind 1: passes results on while the scope lives. */
class SearchFlowStep private constructor(private val kind: Byte, private val target: Any?, unused: Unit) : suspend (Any?, Any?) -> Any? {
    constructor(completion: Any?, viewModel: SearchViewModel) : this(0.toByte(), viewModel, Unit)
    constructor(kind: Byte, completion: Any?, scope: Any?) : this(kind, scope, Unit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?): Any? {
        collector as FlowCollector<Any?>
        if (kind.toInt() == 1) {
            if ((target as es).coroutineContext[Job]?.isActive != false) collector.emit(value)
        } else {
            val (query, dictionaries) = value as Pair<*, *>
            collector.emit(SearchJobs.searchAll(target as SearchViewModel, query as String, dictionaries as List<DictionaryEntry>))
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun emitNone(collector: Any?): Any? = (collector as FlowCollector<Any?>).emit(emptyList<SearchResult>())

/** onStart (kind 1): the list starts empty. */
class StartEmptyStep(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?) = emitNone(collector)
}

/** catch (kind 0): a failed search shows no results. */
class CatchEmptyStep(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, error: Any?) = emitNone(collector)
}

/** The search job: 0 keeps the query in saved state, 1 a chosen record's word (search if not empty). */
class SearchJob(private val viewModel: SearchViewModel, private val query: String, completion: Any?, private val kind: Byte) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind.toInt() == 0) SearchJobs.search(viewModel, query) else viewModel.dataSource.addSearchHistory(query)
        return Unit
    }
}

/** Opens a record: its article is read and becomes the selected item. */
class OpenRecordJob(private val viewModel: SearchViewModel, private val record: DictionaryRecord, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        viewModel.selectedItem.n(SearchJobs.open(viewModel, record))
        return Unit
    }
}

/** The lazily built search repository of a view model (kind 1). */
class SearchRepositoryInit(private val viewModel: SearchViewModel, private val kind: Byte) : tm0 {
    override fun a(): Any = SearchRepository(viewModel)
}

/** Searches for a view model: the enabled dictionaries' records for a key, off the main thread. */
class SearchRepository(private val viewModel: SearchViewModel) {
    @JvmField val dispatcher = Dispatchers.IO
    private val reporter by lazy { ProgressReporter(viewModel.appState) }

    suspend fun records(query: String, dictionaries: List<DictionaryEntry>): List<DictionaryRecord> = withContext(dispatcher) {
        dictionaries.flatMap { entry ->
            try {
                SearchFileCoroutine(reporter, query, entry.index).search()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                emptyList()
            }
        }
    }

    suspend fun load(key: String): LoadResult? = LoadSuccess(records(key, enabled(viewModel.appState.dictionariesFlow.value) as List<DictionaryEntry>))

    /** A dictionary changed: its cached results are dropped. */
    fun syncEntry(path: String) = synchronized(viewModel.cache) {
        viewModel.cache.keys.removeAll { ((it as Pair<*, *>).second as List<*>).any { e -> (e as DictionaryEntry).path == path } }
    }

    suspend fun article(record: DictionaryRecord): String = withContext(dispatcher) { reporter.article(record) ?: "" }
}

object SearchJobs {
    /** The search job of a query (also SearchTask's): the query is kept in saved state. */
    @JvmStatic
    suspend fun search(viewModel: SearchViewModel, query: String) {
        viewModel.historyStore.a(query)
    }

    /** The hits of a query in the given dictionaries; a blank query finds nothing. Kept in the view model's cache. */
    suspend fun searchAll(viewModel: SearchViewModel, query: String, dictionaries: List<DictionaryEntry>): List<SearchResult> {
        if (query.isBlank() || dictionaries.isEmpty()) return emptyList()
        val key = Pair(query, dictionaries)
        synchronized(viewModel.cache) { viewModel.cache[key] }?.let { @Suppress("UNCHECKED_CAST") return it as List<SearchResult> }
        val results = viewModel.repository.records(query, dictionaries).map { SearchResult(it.f, File(it.source).name, it) }
        synchronized(viewModel.cache) {
            viewModel.cache[key] = results
            if (viewModel.cache.size > 50) viewModel.cache.remove(viewModel.cache.keys.first())
        }
        return results
    }

    suspend fun open(viewModel: SearchViewModel, record: DictionaryRecord): OpenedEntry =
        OpenedEntry(record, record.f, File(record.source).name, HtmlTextParser.text(viewModel.repository.article(record)))
}

val SearchViewModel.repository: SearchRepository get() = pendingLoader.value as SearchRepository

@Suppress("UNCHECKED_CAST")
val SearchViewModel.currentState: StateFlow<Any?> get() = selectedItemFlow as StateFlow<Any?>

/** Body 5 opens a linked word: it becomes the query. */
fun SearchViewModel.open(key: String) = performSearch(key)

val DictionaryRecord.id: String get() = f

/** Article text: DSL markup ([b], [m1], [ref]...) dropped, escapes undone; parsed texts are kept in tokenBuffer. */
object HtmlTextParser {
    @JvmField val tokenBuffer = TextCache()

    private val tags = Regex("(?<!\\\\)\\[/?[a-z*'!][^\\]]*]|\\{\\{[^}]*}}")

    fun text(dsl: String): String = tokenBuffer.get(dsl) { dsl.replace(tags, "").replace(Regex("\\\\(.)"), "$1").trimEnd() }

    class TextCache : LinkedHashMap<String, String>(16, 0.75f, true) {
        @Synchronized
        fun get(key: String, parse: () -> String): String = super.get(key) ?: parse().also { put(key, it); d(32) }

        /** Trims to at most [max] texts (-1 empties it). */
        @Synchronized
        fun d(max: Int) {
            while (size > maxOf(max, 0)) remove(keys.first())
        }
    }
}
