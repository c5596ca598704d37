/*
 * Downloads the selected Organization items in parallel and offers a helper that ties a block's
 * execution to lifecycle start and stop. downloadAll resolves the author and dictionary names
 * once, then starts one BatchItemProcessor per selected item with async in the supplied scope. It
 * waits for all of them and returns the first failure, or reports 1f through callback on success.
 * All processors share one updateTracker map, the full selected list and the callback.
 * observeLifecycle suspends until ON_DESTROY, launching block on each ON_START and cancelling it
 * on ON_STOP.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Downloads the selected items in parallel, one [BatchItemProcessor] per item,
 * and reports completion through [callback].
 */
class DownloadBatch(
    private val items: List<Organization>,
    private val callback: (Float) -> Unit,
    private val downloadManager: DownloadManager,
    private val uri: Uri,
    private val scope: kotlinx.coroutines.CoroutineScope,
) {
    suspend fun downloadAll(): kotlin.Result<Unit> {
        // Only selected items are downloaded
        val validItems = items.filter { it.selected }

        // With nothing selected the batch counts as finished: 1f is reported and success returned
        // without starting any processor.
        if (validItems.isEmpty()) {
            callback(1f)
            return kotlin.Result.success(Unit)
        }

        val authorName = resolveAuthorName()
        val dictionaryName = resolveDictionaryName()
        // One map is handed to every processor, and the processors run concurrently in scope.
        val updateTracker = mutableMapOf<String, Any>()

        // The jobs are children of scope, not of this call; if a processor throws instead of
        // returning a failure, awaitAll rethrows that exception.
        val phase0 = validItems.map { organization ->
            scope.async {
                val processor = BatchItemProcessor(
                    downloadManager = downloadManager,
                    organization = organization,
                    uri = uri,
                    authorName = authorName,
                    dictionaryName = dictionaryName,
                    updateTracker = updateTracker,
                    validItems = validItems,
                    callback = callback
                )
                processor.run()
            }
        }
        val results = phase0.awaitAll()
        // Only the first failure in item order is returned even if several items fail, and
        // callback(1f) is sent only when all succeed.
        val firstFailure = results.firstOrNull { it.isFailure }

        return if (firstFailure != null) {
            val exception = firstFailure.exceptionOrNull()
            kotlin.Result.failure(exception ?: IllegalStateException("Unknown download failure"))
        } else {
            callback(1f)
            kotlin.Result.success(Unit)
        }
    }

    /**
     * Runs [block] in [owner] each time [registry] reaches ON_START and cancels it on ON_STOP,
     * until the lifecycle is destroyed.
     */
    suspend fun observeLifecycle(
        registry: LifecycleRegistry,
        owner: kotlinx.coroutines.CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A destroyed lifecycle emits no further ON_DESTROY, so returning here avoids suspending
        // forever.
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            // Stays suspended until the observer resumes it on ON_DESTROY; cancelling the caller
            // also ends the wait and runs the finally block.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.ON_START
                val stopEvent = Lifecycle.Event.ON_STOP
                // A block launched on a new ON_START waits for the lock until an earlier block,
                // cancelled but still finishing, releases it, so runs never overlap.
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        launchedJob = owner.launch {
                            mutex.withLock {
                                // coroutineScope holds the lock until every child coroutine
                                // started by block has finished.
                                coroutineScope { block() }
                            }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == stopEvent) {
                        // Clearing the job after cancelling means the next ON_START launches a
                        // fresh one.
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        continuation.resume(Unit)
                    }
                }
                observer = eventObserver
                // LifecycleRegistry replays past events to a new observer, so if the lifecycle is
                // already started, block launches right away.
                registry.addObserver(eventObserver)
            }
        } finally {
            // On destroy or on cancellation of the caller, any running block is cancelled and the
            // observer removed.
            launchedJob?.cancel()
            observer?.let { registry.removeObserver(it) }
        }
    }
}

/**
 * Collects [source] with an [EventCollector] bound to this scope and the given collaborators.
 */
suspend fun CoroutineScope.forwardEvents(
    source: EventSource,
    store: StateStore,
    handler: ActionHandler,
    settings: SessionSettings
) {
    // Suspends for as long as collectEvents runs, with the collector bound to the calling scope.
    collectEvents(source, EventCollector(this, store, handler, settings, null, 2))
}
