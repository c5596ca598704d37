// Stands in for kotlinx's StateFlowImpl (MutableStateFlow): hands on to a real MutableStateFlow.
// n(v) = value = v; o(expect, update) = updateState: a null expect sets, else compareAndSet. wx0.l (NULL) is null.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

class yi2 private constructor(private val f: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by f, md2<Any?> {
    constructor(initial: Any?) : this(MutableStateFlow(if (initial === wx0.l) null else initial))

    fun n(v: Any?) { f.value = v }

    fun o(expect: Any?, update: Any?): Boolean = if (expect == null) { f.value = update; true } else f.compareAndSet(expect, update)

    override fun toString(): String = "yi2($value)"
}
