// Stands in for kotlinx's ReadonlyStateFlow: a read-only view; e is the wrapped real StateFlow. Also named
// ReadOnlyStateFlow for the Kotlin callers.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

typealias ReadOnlyStateFlow<T> = uy1<T>

class uy1<T> @JvmOverloads constructor(@JvmField val e: StateFlow<T>, @JvmField val job: Job? = null) : StateFlow<T> by e, md2<T>
