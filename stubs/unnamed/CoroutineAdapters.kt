// Stand in for kotlinx.coroutines entry points the Kotlin files call under long names (dispatchers, jobs, scope, launch, flows, failures).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object AppDispatchers {
    @JvmStatic fun io(): CoroutineDispatcher = Dispatchers.IO
    @JvmStatic fun main(): CoroutineDispatcher = Dispatchers.Main
}

object BackgroundDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

object Dispatch {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, defaults)
}

object FlowUtils {
    @JvmStatic fun <T> asReadOnly(flow: StateFlow<T>): ReadOnlyStateFlow<T> = uy1(flow)
}

object Failures {
    fun nothingReturned(): Nothing = throw IllegalStateException("A function returning Nothing returned")
    fun unexpected(): Nothing = throw IllegalStateException("Unexpected state")
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object StateChecks {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
