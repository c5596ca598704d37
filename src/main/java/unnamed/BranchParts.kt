// The collaborators of SuspendBranchWrapper: the sources it collects and the collectors it wraps.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

typealias SuspendStep = suspend (FlowCollector<Any?>) -> Unit
typealias SuspendStateAction = suspend (FlowCollector<Any?>) -> Unit
typealias CancellableAction = suspend (TokenWrapper) -> Unit
typealias RunnableAction = suspend (CoroutineScope, FlowCollector<Any?>) -> Unit
typealias Producer = Flow<Any?>

/** Hands each value on to [collector]. */
class BranchWrapper(private val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Runs [action] in a scope of its own with [collector]. */
class BranchTask(private val action: RunnableAction, private val collector: FlowCollector<Any?>, completion: Any?, val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = coroutineScope { action(this, collector) }
}

/** The continuation a branch task resumes, with the context it runs in. */
class BranchContext(private val completion: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}

object Concurrency {
    /** Starts [block] in the caller's thread; gives its result, or COROUTINE_SUSPENDED. */
    fun startUndispatched(completion: Continuation<Any?>, undispatched: Boolean, receiver: Any?, block: suspend (Any?) -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}

/** Thrown to stop a collection early; [owner] is the token of the collection it stops. */
class ScopeCancelled(val owner: Any) : RuntimeException(null, null, false, false)

/** Counts the values handed on; [abort] ends the collection it belongs to. */
class TokenWrapper(private val counter: Ref.IntRef, private val collector: FlowCollector<Any?>, private val token: Any, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
        collector.emit(value)
    }

    fun abort(): Nothing = throw ScopeCancelled(token)
}

/** Emits into [collector] until it is closed. */
class ScopeHolder(private val collector: FlowCollector<Any?>, val context: CoroutineContext) {
    private var closed = false

    suspend fun emit(value: Any?) {
        check(!closed) { "The scope is closed." }
        collector.emit(value)
    }

    fun close() {
        closed = true
    }
}

/** Holds the last value seen. */
class Box {
    @JvmField var value: Any? = null
}

/** Keeps each value in [box] and hands it on. */
class YielderWrapper(private val box: Box, private val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        box.value = value
        collector.emit(value)
    }
}

/** Makes the array that holds the latest value of each flow. */
class ForEachAction(private val flows: Array<Flow<Any?>>, val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** Emits the latest values of all flows as a list. */
class Reducer(arity: Int, completion: Any?, val kind: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(values.toList())
}
