// Stands in for kotlinx's DistinctFlowImpl: passes a value on only when its key is not equivalent to the last one.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class g90(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Any?,
) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = wx0.l
        upstream.collect { value ->
            val key = keySelector(value)
            if (previous === wx0.l || areEquivalent(previous, key) != true) {
                previous = key
                collector.emit(value)
            }
        }
    }
}
