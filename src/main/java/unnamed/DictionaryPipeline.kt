package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The dictionary work going on at one time: a download and an import. */
data class DictionaryProgress(val download: ProgressSnapshot, val import: ImportState)

/** Joins the progress of downloads and imports into one state. */
class DictionaryProgressStateHolder(
    applicationScope: CoroutineScope,
    private val downloadProgressController: ProgressController,
    localProgressController: FileNameResolver,
    private val localDictionaryStore: DictionaryManager,
) {
    private val state: StateFlow<DictionaryProgress> = combine(
        downloadProgressController.progress,
        localProgressController.state,
        ::DictionaryProgress,
    ).stateIn(
        applicationScope,
        SharingStarted.Eagerly,
        DictionaryProgress(downloadProgressController.progress.value, localProgressController.state.value),
    )

    fun observeState(): StateFlow<DictionaryProgress> = state

    /** A new download run starts: the result of the last one, if still shown, is dropped. */
    fun cancelDownloads() {
        downloadProgressController.dismiss()
    }
}

/** What the screens show of the dictionary work: the running fraction and the last message. */
class DictionaryProgressPresenter(
    applicationScope: CoroutineScope,
    progressStates: StateFlow<DictionaryProgress>,
    private val startupHelper: StartupHelper,
) {
    private val working = MutableStateFlow(false)

    /** True from the start of an import or a download until its dictionaries are indexed and listed. */
    val busy: StateFlow<Boolean> = working.asStateFlow()

    /** The fraction done of the running download or import, null when none runs. */
    val progress: StateFlow<Float?> = progressStates.map { state ->
        val import = state.import
        when {
            state.download.phase is RunningPhase -> state.download.progress
            import is ProgressValue -> import.progress
            else -> null
        }
    }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    /** The message of the last download, until it is dismissed (an import's show as a toast). */
    val message: StateFlow<String?> = progressStates.map { state ->
        (state.download.phase as? TransientPhase)?.message
    }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    fun setBusy(active: Boolean) {
        working.value = active
    }
}

/**
 * After an import or a download, has the new dictionaries indexed and the dictionary list
 * reloaded, and keeps the state of the work for the presenter.
 */
class DictionaryPipelineCoordinator(
    private val applicationScope: CoroutineScope,
    private val dictionaryLoader: DictionaryLoader,
    private val localProgressController: FileNameResolver,
    private val progressPresenter: DictionaryProgressPresenter,
    private val notifyDictionariesUpdated: () -> Unit,
    private val onLoadRequested: (CoroutineScope, String) -> Unit,
) {
    init {
        localProgressController.resultListener = ImportResultListener { result ->
            if (result is ImportDone || result is ImportMessage) reload()
        }
    }

    fun setDownloadingDictionaries(active: Boolean) {
        progressPresenter.setBusy(active)
    }

    fun handleImportCancelled() {
        localProgressController.state.value = ImportIdle
        progressPresenter.setBusy(false)
    }

    fun startDownloadState() {
        progressPresenter.setBusy(true)
    }

    /** A finished download (a transient phase with no failure message) is indexed and listed. */
    fun handleDownloadState(state: ProgressPhase) {
        if (state is TransientPhase && state !is CancelledPhase && state.message == null) reload() else progressPresenter.setBusy(false)
    }

    /** Indexes what the dictionaries folder holds without an index and lists the folder again. */
    fun reload() {
        applicationScope.launch {
            try {
                for (title in dictionaryLoader.load()) onLoadRequested(this, title)
                notifyDictionariesUpdated()
            } finally {
                progressPresenter.setBusy(false)
            }
        }
    }
}
