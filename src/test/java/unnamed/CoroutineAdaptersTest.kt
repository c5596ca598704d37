/*
 * Checks how coroutine work is parented and cancelled. SearchViewModel's search jobs and the
 * download manager's load run as children of their own scope's Job, and a new search or a restart
 * cancels the running one. The second test checks that launchPending clears both pending flags and
 * starts one child per flagged lambda. On resumption it completes the good one and cancels the
 * failing one, whose exception reaches the scope's handler.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineAdaptersTest {
    private val dir get() = File(app().getExternalFilesDir(null), "dictionaries")

    @After
    fun tearDown() {
        dir.deleteRecursively()
    }

    @Test
    fun searchAndLoadJobsRunInTheirScopesAndANewOneCancelsTheOld() {
        val app = app()
        val vm = SearchViewModel(app, app.localDictionaryRepository, app.preferencesManager, SearchSavedState())
        val scopeJob = i10.v(vm).coroutineContext[Job]
        // Started before any dictionary file exists, this waits for the first non-empty list, so
        // it sees the load below.
        val names = i10.v(vm).async { vm.appState.dictionariesFlow.first { it.isNotEmpty() }.map { it.name } }
        TestDictionaries.plain(dir, "d1", "Test One")
        runBlocking { DictionaryLoader(app.localDictionaryRepository, app.downloadDictionaryRepository).load() }
        assertEquals(listOf("d1"), waitFor { names.takeIf { it.isCompleted } }.getCompleted())

        val jobs = arrayOfNulls<Job>(2)
        Thread { vm.performSearch("world"); jobs[0] = vm.searchJob; vm.performSearch(" hello "); jobs[1] = vm.searchJob }
            .apply { start(); join() }
        val (first, second) = jobs.map { it!! }
        assertSame(scopeJob, first.parent)
        // The second performSearch cancelled the first search's job.
        assertTrue(first.isCancelled)
        waitFor { second.takeIf { it.isCompleted } }
        assertFalse(second.isCancelled)
        // The surrounding spaces are trimmed before the query is stored under search_query.
        assertEquals("hello", vm.historyStore.b.e["search_query"])

        val pc = app.downloadManager
        runBlocking {
            // startLoading and restart run with the manager's mutex held; the block returns the
            // load Job, which is joined after the lock is released.
            pc.mutex.withLock {
                pc.startLoading()
                val load = pc.activeRun!!
                assertSame(pc.scope.coroutineContext[Job], load.parent)
                assertTrue(load.isActive)
                pc.restart()
                assertTrue(load.isCancelled)
                load
            }.join()
        }
        vm.d()
    }

    @Test
    fun aJavaLambdaResumedAfterSuspendingFinishesOnceOrRethrowsTheFailure() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val runs = Collections.synchronizedList(ArrayList<Int>())
        val errors = Collections.synchronizedList(ArrayList<Throwable>())
        // Lambdas 0 and 1 suspend on the gate and then append or throw; only their two flags are
        // set.
        val state = ShareState(listOf({ gate.await(); runs += 0 }, { gate.await(); throw IOException("lost") }, {}, {}))
        state.flags.set(0)
        state.flags.set(1)
        // Unconfined runs each child in place until it suspends; SupervisorJob keeps one child's
        // failure from cancelling the other, and the handler collects that failure.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> errors += e })
        state.launchPending(scope)
        val (ok, failed) = scope.coroutineContext[Job]!!.children.toList()
        assertTrue(ok.isActive && failed.isActive && !state.flags.isFirstPending() && !state.flags.isSecondPending())
        // Completing the gate resumes both children on this thread, as the dispatcher is
        // Unconfined, so the checks below need no waiting.
        gate.complete(Unit)
        assertEquals(listOf(0), runs)
        assertTrue(ok.isCompleted && !ok.isCancelled && failed.isCancelled)
        assertEquals("lost", errors.single().message)
    }
}
