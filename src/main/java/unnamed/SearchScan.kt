// SearchStateReducer's side of SearchViewModel: a search is a scan of the enabled dictionaries (entries, keyed by
// path) whose items are the results; its state, actions, phases, events and the tasks it launches.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ScanEntry(val key: String, val id: String)

class ScanStatus(val isConverting: Boolean)

class SearchState(
    val source: Any?,
    val items: List<SearchResult>,
    val entries: List<ScanEntry>,
    val status: ScanStatus,
)

class SearchAction(
    val phase: ScanPhase,
    val processing: Any?,
    val query: String,
    val filter: Any?,
    val caseSensitive: Boolean,
    val wholeWord: Boolean,
    val useRegex: Boolean,
    val includeHidden: Boolean,
    val event: Any?,
    val isFilterActive: Boolean,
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

class ConversionStatus(val kind: Int, val converting: Boolean)

class SearchMessage(val message: String?)

class SearchUiState(
    val source: Any?,
    val query: String,
    val filter: Any?,
    val caseSensitive: Boolean,
    val wholeWord: Boolean,
    val useRegex: Boolean,
    val includeHidden: Boolean,
    val items: List<SearchResult>,
    val event: Any?,
    val conversion: ConversionStatus,
    val phase: ScanPhase,
    val processing: Any?,
    val entries: List<ScanEntry>,
    val isFilterActive: Boolean,
    val idle: Boolean,
    val message: String?,
)

/** 10: the search history (read on IO, becomes the effect); 11: the current query searched again. */
class SearchViewModelTask<T>(private val viewModel: SearchViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T =
        if (kind == 10) viewModel.dataSource.n.first() as T
        else viewModel.performSearch(viewModel.searchQuery.value as String) as T
}

/** 15: a failed search retried with the current query. */
class ScopedTask(private val kind: Int, completion: Any?, private val viewModel: SearchViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.performSearch(viewModel.searchQuery.value as String)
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
