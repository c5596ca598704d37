package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** A phase of [ProgressController]. */
open class ProgressPhase

class IdlePhase private constructor() : ProgressPhase() {
    companion object {
        @JvmField
        val instance = IdlePhase()
    }
}

class RunningPhase private constructor() : ProgressPhase() {
    companion object {
        @JvmField
        val instance = RunningPhase()
    }
}

/** Tells the start listener. */
open class StartPhase : ProgressPhase()

/** Shown for a while (a result, or a failure with its [message]), then back to idle. */
open class TransientPhase(val message: String?) : ProgressPhase()

class CancelledPhase private constructor() : TransientPhase(null) {
    companion object {
        @JvmField
        val instance = CancelledPhase()
    }
}

data class ProgressSnapshot(val phase: ProgressPhase, val progress: Float)

fun interface StartListener {
    fun onStart()
}

fun interface StateListener {
    fun onStateChanged(state: ProgressPhase)
}

fun interface CancelHandler {
    fun handle()
}

typealias LaunchedJob = kotlinx.coroutines.Job
typealias TaskLock = AsyncMutex
typealias DurationUnitKind = kotlin.time.DurationUnit

/** startLoading's run: the picked sources in the settings, downloaded through MediaLoadingCoroutine body 4. */
class LoadTask(
    private val kind: Byte,
    completion: Continuation<*>?,
    private val controller: ProgressController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = controller.library as? DownloadDictionaryRepository
        val sources = ArrayList(repository?.settingsRepository?.organizations?.first().orEmpty())
        suspendCoroutineUninterceptedOrReturn<Any?> { MediaLoadingCoroutine(controller, sources, null, 4).invoke(scope, it) }
    }
}

/** restart's follow-up: waits for the cancelled run to end, then goes back to idle. */
class CollectRunnable(
    private val previous: LaunchedJob?,
    private val controller: ProgressController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.join()
        if (controller.phase.value is CancelledPhase) controller.updateState(IdlePhase.instance, 0f)
    }
}
