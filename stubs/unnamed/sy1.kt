// Stands in for kotlinx's ReadonlySharedFlow: a read-only view of a real SharedFlow (job: the sharing job or null).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

class sy1(@JvmField val e: SharedFlow<Any?>, @JvmField val job: Job?) : SharedFlow<Any?> by e, md2<Any?>
