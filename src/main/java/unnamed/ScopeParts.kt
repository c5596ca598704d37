// The collaborators of ScopeLauncher, ScopedIdTask, ResultCollector, StateSyncTask and VolumeCoroutine.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** A mutable value shared between tasks. */
class ValueBox(@JvmField var value: Any?)

/** Counts the versions of an [EventScope]'s value. */
class VersionCounter {
    val holder = ValueBox(AtomicInteger())
    fun current(): Any = (holder.value as AtomicInteger).get()
}

/** How a value is read; no options are defined yet. */
class ReadOptions

/** A versioned value: [load] reads it through [reader]; [changes] gets each new version. */
class EventScope(private val reader: suspend (Boolean, ReadOptions) -> Any?) {
    private val counter = VersionCounter()
    val changes = Changes()

    class Changes {
        val flow = MutableSharedFlow<SizedSource>(extraBufferCapacity = 64)
        fun post(source: SizedSource) = flow.tryEmit(source)
    }

    fun versionCounter() = counter

    suspend fun load(fresh: Boolean, options: ReadOptions) = ValueBox(reader(fresh, options))
}

/** The actions waiting to update a value. */
class ResultHolder(var pendingActions: List<suspend (UpdateScope) -> Unit>?)

/** Lets a pending action replace the latest value until the collection has finished. */
class UpdateScope(
    private val mutex: Mutex,
    private val finished: Ref.BooleanRef,
    private val latest: Ref.ObjectRef<Any?>,
    val owner: EventScope,
) {
    suspend fun update(value: Any?) = mutex.withLock {
        check(!finished.element) { "The update has already finished." }
        latest.element = value
    }
}

/** A scope that runs [block] for a key in [context] until it is closed. */
class ScopeHandle(val context: CoroutineContext, val block: suspend (Any?) -> Unit) {
    val closed = AtomicBoolean(false)
}

class ScopedBlock(private val scope: ScopeHandle, private val key: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = scope.block(key)
}

object ScopeRunner {
    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Unit) = withContext(context, block)
}

object TaskRunner {
    suspend fun run(task: suspend () -> Unit) = task()
}

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** The owner of two moves of state: [SyncEngine.outgoing] sends it out, [SyncEngine.incoming] takes it back. */
interface SyncHost {
    val engine: SyncEngine
}

fun interface Outgoing {
    suspend fun flush()
}

fun interface Incoming {
    suspend fun drain()
}

class SyncEngine(val outgoing: Outgoing, val incoming: Incoming)

/** How long a move takes. */
class MotionSpec(val durationMillis: Long)

fun interface CompletionCallback {
    fun onComplete()
}

/** A fraction from 0 to 1 that moves to a target in frames. */
class FractionAnimator(@Volatile var value: Float) {
    suspend fun animateTo(target: Float, spec: MotionSpec) {
        val start = value
        val frames = (spec.durationMillis / 16).coerceAtLeast(1)
        for (frame in 1..frames) {
            delay(16)
            value = start + (target - start) * frame / frames
        }
    }
}
