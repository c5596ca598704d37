// SearchStateReducer's side of SearchViewModel: a search is a scan of the enabled dictionaries (entries, keyed by
// path) whose items are the results; its state, actions, phases, events and the tasks it launches.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ScanEntry(@JvmField val key: String, @JvmField val id: String)

class ScanStatus(@JvmField val isConverting: Boolean)

class SearchState(
    @JvmField val source: Any?,
    @JvmField val items: List<SearchResult>,
    @JvmField val entries: List<ScanEntry>,
    @JvmField val status: ScanStatus,
)

class SearchAction(
    @JvmField val phase: ScanPhase,
    @JvmField val processing: Any?,
    @JvmField val query: String,
    @JvmField val filter: Any?,
    @JvmField val caseSensitive: Boolean,
    @JvmField val wholeWord: Boolean,
    @JvmField val useRegex: Boolean,
    @JvmField val includeHidden: Boolean,
    @JvmField val event: Any?,
    @JvmField val isFilterActive: Boolean,
)

sealed class ScanPhase
object ScanStarted : ScanPhase()
object ScanModified : ScanPhase()
object HistoryChecked : ScanPhase()
object ScanCompleted : ScanPhase()
object ScanFailed : ScanPhase()
object RescanRequested : ScanPhase()

object ProcessingQueued
object ProcessingRunning
object ProcessingFinishing

object NoEvent
object RefreshEvent
object EmptyListEvent

class ConversionStatus(@JvmField val kind: Int, @JvmField val converting: Boolean)

class SearchMessage(@JvmField val message: String?)

class SearchUiState(
    @JvmField val source: Any?,
    @JvmField val query: String,
    @JvmField val filter: Any?,
    @JvmField val caseSensitive: Boolean,
    @JvmField val wholeWord: Boolean,
    @JvmField val useRegex: Boolean,
    @JvmField val includeHidden: Boolean,
    @JvmField val items: List<SearchResult>,
    @JvmField val event: Any?,
    @JvmField val conversion: ConversionStatus,
    @JvmField val phase: ScanPhase,
    @JvmField val processing: Any?,
    @JvmField val entries: List<ScanEntry>,
    @JvmField val isFilterActive: Boolean,
    @JvmField val idle: Boolean,
    @JvmField val message: String?,
)

/** 10: the search history (read on IO, becomes the effect); 11: the current query searched again. */
class SearchViewModelTask<T>(private val viewModel: SearchViewModel, completion: Any?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): T =
        if (kind == 10) viewModel.dataSource.n.first() as T
        else viewModel.performSearch(viewModel.searchQuery.value as String) as T
}

/** 15: a failed search retried with the current query. */
class ScopedTask(private val kind: Int, completion: Any?, private val viewModel: SearchViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.performSearch(viewModel.searchQuery.value as String)
}

object ParallelRunner {
    /** A dictionary entry holds a result when the result came from its file. */
    fun matches(entry: ScanEntry, item: SearchResult) = item.record.source == entry.key

    /** combine's internal loop over an array of flows; the array factory is combine's own. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun combineAll(collector: FlowCollector<Any?>, arrayFactory: Any, transform: Any, flows: Array<Flow<Any?>>) =
        collector.emitAll(combineTransform(flows.asList()) { values ->
            (transform as suspend (FlowCollector<Any?>, Array<Any?>) -> Any?)(this, values as Array<Any?>)
        })
}
