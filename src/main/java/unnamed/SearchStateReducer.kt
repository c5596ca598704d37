/*
 * Reduces the current search state and the latest action into a SearchUiState, and as a side
 * effect advances scan bookkeeping kept on the view model. Starting or modifying a scan resets the
 * flags, and completionHandled and historyHandled then let completion and history handling run
 * once per scan. Keys in pendingKeys are reconciled with the repository when a scan completes or
 * fails. Effects reach the UI through the emitter's value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchStateReducer(
    val viewModel: SearchViewModel,
) : suspend (SearchState, SearchAction) -> SearchUiState {

    // Combines the latest search state and action into a UI state, updating the view model's
    // scan bookkeeping and pending keys according to the current scan phase.
    override suspend fun invoke(currentState: SearchState, action: SearchAction): SearchUiState {
        val pendingConditionKeys = viewModel.pendingKeys
        val effectEmitter = viewModel.emitter

        // This is read before any branch runs, so the returned ConversionStatus and the final
        // enable flag use the same value.
        val currentIsConverting = currentState.status.isConverting

        when (action.phase) {
            is ScanStarted -> {
                viewModel.scanStarted = true
                viewModel.retryPending = false
                viewModel.completionHandled = false
                viewModel.historyHandled = false
            }
            is ScanModified -> {
                viewModel.scanStarted = true
                viewModel.retryPending = false
                viewModel.completionHandled = false
                viewModel.historyHandled = false
            }
            is HistoryChecked -> {
                pendingConditionKeys.clear()
                viewModel.scanStarted = false
                if (!viewModel.historyHandled) {
                    viewModel.historyHandled = true
                    // Runs the task on the IO dispatcher and suspends until it returns, so its
                    // result is what the emitter receives.
                    effectEmitter.value = withContext(
                        Dispatchers.IO,
                        SearchViewModelTask(viewModel, null, 10)
                    )
                }
            }
            is ScanCompleted -> {
                // Must be computed before scanStarted is cleared on the next line; otherwise a
                // scan still marked as started would not count as a modification.
                val wasModifiedSinceLastAction = viewModel.pendingEvent != NoEvent || viewModel.scanStarted
                viewModel.scanStarted = false
                if (!viewModel.completionHandled) {
                    viewModel.completionHandled = true
                    // An empty result list takes priority: EmptyListEvent is emitted and the
                    // pending event is not used in this branch.
                    if (currentState.items.isEmpty()) {
                        effectEmitter.value = EmptyListEvent
                    } else if (wasModifiedSinceLastAction) {
                        // With no pending event or a refresh, the task is launched in
                        // viewModelScope without waiting; any other pending event is emitted as
                        // is.
                        if (viewModel.pendingEvent == NoEvent || viewModel.pendingEvent == RefreshEvent) viewModel.viewModelScope.launch(
                            block = SearchViewModelTask(viewModel, null, 11)
                        )
                        else effectEmitter.value = viewModel.pendingEvent
                    }
                    if (pendingConditionKeys.isNotEmpty()) {
                        for (key in pendingConditionKeys) {
                            val existingFileUrl = currentState.entries.find { it.key == key }
                            // An entry is synced only when its key was pending and no current item
                            // matches it, for example an entry that dropped out of the results.
                            if (existingFileUrl != null && currentState.items.none { ParallelRunner.matches(existingFileUrl, it) }) {
                                viewModel.repository.syncEntry(existingFileUrl.id)
                            }
                        }
                        pendingConditionKeys.clear()
                    }
                }
            }
            is ScanFailed -> {
                viewModel.scanStarted = false
                viewModel.retryPending = true

                // Unlike completion, a failed scan syncs every pending entry it finds, whether or
                // not an item matches it.
                if (pendingConditionKeys.isNotEmpty()) {
                    for (key in pendingConditionKeys) {
                        val existingFileUrl = currentState.entries.find { it.key == key }
                        if (existingFileUrl != null) {
                            viewModel.repository.syncEntry(existingFileUrl.id)
                        }
                    }
                    pendingConditionKeys.clear()
                }
            }
            is RescanRequested -> {
                // Relaunches only after ScanFailed set retryPending; clearing it first makes
                // repeated requests do nothing until the next failure.
                if (viewModel.retryPending) {
                    viewModel.retryPending = false
                    viewModel.viewModelScope.launch(block = ScopedTask(15, null, viewModel))
                }
            }
        }

        // The last flag is true only when nothing is converting, the phase is not ScanStarted,
        // ScanModified or HistoryChecked, and processing is not queued, running or finishing.
        return SearchUiState(
            currentState.source,
            action.query,
            action.filter,
            action.caseSensitive,
            action.wholeWord,
            action.useRegex,
            action.includeHidden,
            currentState.items,
            action.event,
            ConversionStatus(2, currentIsConverting),
            action.phase,
            action.processing,
            currentState.entries,
            action.isFilterActive,
            (!currentIsConverting
                    && action.phase !is ScanStarted
                    && action.phase !is ScanModified
                    && action.phase !is HistoryChecked
                    && action.processing !is ProcessingQueued
                    && action.processing !is ProcessingRunning
                    && action.processing !is ProcessingFinishing),
            viewModel.stateFlow.value.message
        )
    }

}
