@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

/**
 * A task launched on [ProgressController]'s scope, built like MediaLoadingCoroutine (create and
 * invokeSuspend); [body] runs as an ordinary suspend function.
 */
abstract class ControllerTask(completion: Continuation<*>?) : BaseSuspendLambda(2, completion), (Any?, Any?) -> Any? {
    private var started = false
    private var failure: Throwable? = null

    abstract suspend fun body(scope: Any?)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as ControllerTask).invokeSuspend(Unit)

    private var receiver: Any? = null

    fun withReceiver(value: Any?): ControllerTask = apply { receiver = value }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            failure?.let { throw it }
            return Unit
        }
        started = true
        val block: suspend () -> Any? = {
            try {
                body(receiver)
            } catch (t: Throwable) {
                failure = t
                throw t
            }
        }
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }
}

/** startLoading's run: the picked sources in the settings, downloaded through MediaLoadingCoroutine body 4. */
class LoadTask(private val kind: Byte, completion: Continuation<*>?, private val controller: ProgressController) : ControllerTask(completion) {
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = LoadTask(kind, completion, controller).withReceiver(value)

    override suspend fun body(scope: Any?) {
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
) : ControllerTask(completion) {
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        CollectRunnable(previous, controller, completion, kind).withReceiver(value)

    override suspend fun body(scope: Any?) {
        previous?.join()
        if (controller.phase.value is CancelledPhase) controller.updateState(IdlePhase.instance, 0f)
    }
}
