// Stand in for kotlinx.coroutines.flow types: Flow (hj0), SharedFlow (md2), StateFlowImpl (yi2), ReadonlyStateFlow
// (uy1, also ReadOnlyStateFlow), ReadonlySharedFlow (sy1), SharedFlowImpl (pd2), DistinctFlowImpl (g90),
// StartedWhileSubscribed (ti2): each hands on to a real kotlinx flow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

interface hj0<T> : Flow<T>

interface md2<T> : hj0<T>, SharedFlow<T>

// n(v) sets; o(expect, update) = updateState: a null expect sets, else compareAndSet. wx0.l (NULL) is null.
class yi2 private constructor(private val f: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by f, md2<Any?> {
    constructor(initial: Any?) : this(MutableStateFlow(if (initial === wx0.l) null else initial))

    fun n(v: Any?) { f.value = v }

    fun o(expect: Any?, update: Any?): Boolean = if (expect == null) { f.value = update; true } else f.compareAndSet(expect, update)
}

typealias ReadOnlyStateFlow<T> = uy1<T>

class uy1<T> @JvmOverloads constructor(@JvmField val e: StateFlow<T>, @JvmField val job: Job? = null) : StateFlow<T> by e, md2<T>

class sy1(@JvmField val e: SharedFlow<Any?>, @JvmField val job: Job?) : SharedFlow<Any?> by e, md2<Any?>

class pd2 private constructor(private val f: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by f, md2<Any?> {
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: dn) :
        this(MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow.x()))

    fun l(v: Any?): Boolean = f.tryEmit(v)
}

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

class ti2(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)
