/*
 * Tracks one load run's phase and progress in two state flows, which are written only through
 * updateState. updateState clamps progress and calls the start or state listener depending on the
 * phase. startLoading and loadList launch work on the controller's own scope only when no run is
 * active and the scope is alive, and they keep the job in loadJob. restart cancels that job,
 * publishes the cancelled phase and launches a follow-up that receives the cancelled job.
 * Transient phases return to idle through dismiss, a timeout in awaitDismiss, or awaitAndReset.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

class ProgressController(
    private val repository: DataRepository,
    private val sourceId: String,
    private val label: String,
) {
    /**
     * Every launch in this class uses this scope. The start methods refuse to launch once it is no
     * longer active.
     */
    val scope = NetworkUtils.createScope(ContextUtils.combine(Job(), BackgroundDispatcher.instance))

    /**
     * Holds only the phase, while sourceFlow holds phase plus progress. Both start at idle with
     * progress 0.
     */
    private val stateFlow = AboutComposables.stateFlowOf<ProgressPhase>(IdlePhase.instance)
    private val stateValue = CommonUtils.readOnly(stateFlow)

    private val sourceFlow = AboutComposables.stateFlowOf<ProgressSnapshot>(ProgressSnapshot(IdlePhase.instance, 0f))
    private val sourceValue = CommonUtils.readOnly(sourceFlow)

    private var startListener: StartListener? = null
    private var stateListener: StateListener? = null
    private var cancelHandler: CancelHandler? = null
    private var loadJob: LaunchedJob? = null
    private var pendingJob: LaunchedJob? = null

    private val lock = TaskLock()

    /**
     * The two messages land in sourceId and label, which are read back as defaultError and
     * emptyMessage.
     */
    constructor(dictionaryDownloadManager: DownloadDictionaryRepository, unknownErrorMessage: String, fileNotFoundMessage: String) :
        this(dictionaryDownloadManager as DataRepository, unknownErrorMessage, fileNotFoundMessage)

    val phase: kotlinx.coroutines.flow.StateFlow<ProgressPhase> get() = stateValue.flow
    val progress: kotlinx.coroutines.flow.StateFlow<ProgressSnapshot> get() = sourceValue.flow

    // What MediaLoadingCoroutine body 4 (the download run) uses.
    val mutex: AsyncMutex get() = lock
    val library: DataRepository get() = repository
    val defaultError: String get() = sourceId
    val emptyMessage: String get() = label
    var activeRun: LaunchedJob?
        get() = loadJob
        set(value) { loadJob = value }
    var resetJob: LaunchedJob? = null

    fun setStatus(state: ProgressPhase, progress: Float) = updateState(state, progress)

    /** Suspends until a shown result or failure is dismissed, or TIMEOUT has passed (then it goes back to idle). */
    fun awaitDismiss(cont: kotlin.coroutines.Continuation<Any?>): Any? = suspend {
        // first returns at once if the phase is already non-transient. withTimeoutOrNull yields
        // null only when no such phase arrives within TIMEOUT, and then dismiss resets to idle.
        if (withTimeoutOrNull(TIMEOUT) { stateFlow.first { it !is TransientPhase } } == null) dismiss()
    }.startCoroutineUninterceptedOrReturn(cont)

    fun dismiss() {
        // The check keeps a newer running or idle phase from being overwritten.
        if (stateValue.flow.value is TransientPhase) updateState(IdlePhase.instance, 0f)
    }

    companion object {
        const val INITIAL_STATE = 0
        const val COMPLETE_DELAY = 1000L

        // How long a transient phase stays before falling back to idle
        private val TIMEOUT: Long = ErrorUtils.durationOf(2, DurationUnitKind.SECONDS)

        fun percentToStep(
            f: Float,
            i: Int
        ): Int {
            // For example, f=0.537 with i=5 gives raw 53 and step 10. Any f at or above 1 returns
            // 100 without dividing. An i of 0 with percent below 100 throws ArithmeticException.
            val raw = (RangeUtils.clampFloat(f, 0f, 1f) * 100).toInt()
            val percent = RangeUtils.clampInt(raw, 0, 100)

            return if (percent >= 100) {
                100
            } else {
                percent / i
            }
        }
        fun refreshProgress(
            controller: ProgressController,
            percent: Float
        ) {
            // Keeps the current phase and changes only the progress, so the listeners for that
            // phase fire again.
            val currentState = controller.sourceValue.flow.value.phase

            controller.updateState(currentState, percent)
        }
    }

    suspend fun awaitAndReset() {
        // Always waits the full TIMEOUT, then resets only if a result or failure is still shown.
        NetworkUtils.delay(TIMEOUT)
        if (stateValue.flow.value is TransientPhase) {
            updateState(IdlePhase.instance, 0f)
        }
    }
    fun setStartListener(listener: StartListener) {
        startListener = listener
    }

    fun setCancelHandler(handler: CancelHandler) {
        cancelHandler = handler
    }

    fun setStateListener(listener: StateListener) {
        stateListener = listener
    }

    fun restart() {
        val previous = loadJob
        // loadJob is not cleared and still refers to this cancelled job afterwards.
        previous?.cancel(null)

        // Publishing the cancelled phase notifies stateListener before the follow-up coroutine
        // starts.
        updateState(CancelledPhase.instance, 0f)

        // The launched job is not kept; it receives the cancelled one
        CoroutineLauncher.launch(scope, null, null, CollectRunnable(previous, this@ProgressController, null, 4), 3)
    }

    fun startLoading() {
        // An active run or a dead scope makes the call a no-op that leaves the state unchanged.
        if (stateValue.flow.value is RunningPhase) return
        if (!NetworkUtils.isActive(scope)) return

        // The cancel handler runs before every new run, and any pending job reference is dropped.
        cancelHandler?.handle()
        pendingJob = null

        // Running is set before launching, so a repeated call during the run returns at the first
        // check.
        updateState(RunningPhase.instance, 0f)

        loadJob = CoroutineLauncher.launch(scope, null, null, LoadTask(6u.toByte(), null, this@ProgressController), 3)
    }

    fun loadList(list: ArrayList<*>) {
        if (stateValue.flow.value is RunningPhase) return
        if (!NetworkUtils.isActive(scope)) return

        cancelHandler?.handle()
        pendingJob = null

        updateState(RunningPhase.instance, 0f)

        // Follows the same guards and order as startLoading, but launches MediaLoadingCoroutine
        // over the given list.
        loadJob = CoroutineLauncher.launch(scope, null, null, MediaLoadingCoroutine(this@ProgressController, list, null, 4), 3)
    }

    fun updateState(
        state: ProgressPhase,
        progress: Float
    ) {
        // Out-of-range values are clamped, so 1.4 is stored as 1.0 and -0.2 as 0.
        val clamped = RangeUtils.clampFloat(progress, 0f, 1f)
        val newState = ProgressSnapshot(state, clamped)
        // The snapshot flow is written before the phase flow.
        sourceFlow.update(null, newState)

        stateFlow.update(null, state)

        // StartPhase calls startListener, while transient and cancelled phases call stateListener.
        // All other phases notify no listener.
        when (state) {
            is StartPhase -> {
                startListener?.onStart()
            }
            is TransientPhase, is CancelledPhase -> {
                stateListener?.onStateChanged(state)
            }
            else -> Unit
        }
    }
}
