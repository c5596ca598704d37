/*
 * Adapts one of several receiver kinds into a Flow. The branch byte, fixed at construction, picks
 * the cast and the collection strategy that collect uses. Most branches wrap the downstream
 * collector and delegate to the receiver, while branches 4 and 5 emit directly. A branch that does
 * not match the receiver's actual type fails with a ClassCastException only when collect runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SuspendBranchWrapper(
    val receiver: Any,
    val branch: Byte,
) : Flow<Any?> {
    // The branch value selects what kind of source the receiver is and how it is collected.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (branch) {
            0.toByte() -> {
                (this.receiver as Flow<Any?>).collect(BranchWrapper(collector, 0))
            }
            1.toByte() -> {
                (this.receiver as MutableStateFlow<Any?>).collect(BranchWrapper(collector, 2))
            }
            2.toByte() -> {
                (this.receiver as SuspendStep).invoke(BranchWrapper(collector, 3))
            }
            3.toByte() -> {
                val task = BranchTask(this.receiver as RunnableAction, collector, null, 18)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val context = BranchContext(continuation, continuation.context)
                    Concurrency.startUndispatched(context, true, context, task)
                }
            }
            4.toByte() -> {
                // Emits the array elements in order; an empty array completes without emitting
                // anything.
                for (o in this.receiver as Array<Any?>) collector.emit(o)
            }
            5.toByte() -> {
                collector.emit(this.receiver)
            }
            6.toByte() -> {
                val token = Any()
                val counter = Ref.IntRef()
                // The fresh token marks cancellations raised for this collection. A ScopeCancelled
                // owned by it ends collection normally, and one owned by anything else is
                // rethrown.
                try {
                    (this.receiver as CancellableAction).invoke(TokenWrapper(counter, collector, token, 5))
                } catch (c: ScopeCancelled) {
                    if (c.owner !== token) throw c
                }
            }
            7.toByte() -> {
                val holder = ScopeHolder(collector, coroutineContext)
                try {
                    (this.receiver as suspend (ScopeHolder) -> Any?).invoke(holder)
                } finally {
                    holder.close()
                }
            }
            8.toByte() -> {
                val hjs = this.receiver as Array<Flow<Any?>>
                ParallelRunner.combineAll(
                    collector,
                    ForEachAction(hjs, 2),
                    Reducer(3, null, 2),
                    hjs
                )
            }
            9.toByte() -> {
                (this.receiver as SuspendStateAction).invoke(BranchWrapper(collector, 18))
            }
            else -> {
                val box = Box()
                (this.receiver as Producer).collect(YielderWrapper(box, collector, 9))
            }
        }
    }
}
