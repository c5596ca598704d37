// Stands in for kotlinx's SharedFlowImpl(replay, bufferCapacity, onBufferOverflow): hands on to a real
// MutableSharedFlow. l(v) = tryEmit.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

class pd2 private constructor(private val f: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by f, md2<Any?> {
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: dn) :
        this(MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow.x()))

    fun l(v: Any?): Boolean = f.tryEmit(v)
}
