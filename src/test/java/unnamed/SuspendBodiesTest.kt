/*
 * Calls suspend lambda bodies, branch wrappers and coroutine helper classes directly and checks
 * what each one emits, returns or throws. The run helper passes SuspendTaskLambda a case number
 * plus its input and capture, with the caller's continuation, so each body runs as if called by
 * compiled coroutine code. Dictionary cases use one plain "parts" dictionary loaded as the app
 * loads it. tearDown clears settings and picked files and deletes the dictionaries folder.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class SuspendBodiesTest {
    private val dm get() = app().localDictionaryRepository
    private val loader get() = DictionaryLoader(dm, app().downloadDictionaryRepository)

    @After
    fun tearDown() {
        clearSettings()
        PickedFiles.files.clear()
        loader.dictionariesDir.deleteRecursively()
    }

    /** Runs SuspendTaskLambda case [case] as its callers do: invoke(value, continuation). */
    private suspend fun run(case: Int, input: Any?, capture: Any?, value: Any? = null) =
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTaskLambda(input, capture, null, case.toByte()).invoke(value, it) }

    @Test
    fun collectingBodiesHandTheirValuesOnAFirstZeroToo() = runBlocking {
        // Case 7 stores each value collected from its input in the holder's state: flowOf(0)
        // leaves 0, and flowOf(3, 5) leaves 5.
        assertEquals(listOf<Any?>(0, 5), listOf(flowOf(0), flowOf(3, 5)).map { f -> StateHolder().also { run(7, f, it) }.state.value })
        // Case 18 sends each value of its capture flow to the producer scope passed as value.
        assertEquals(listOf<Any?>(1, 2), produce<Any?> { run(18, null, flowOf(1, 2), this) }.toList())
        val screen = ScreenModel()
        val page = PageController()
        val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
        val seen = ArrayList<Any?>()
        // Both collectors are started UNDISPATCHED, so they are subscribed before the emits below.
        val jobs = listOf(launch(start = UNDISPATCHED) { run(24, screen, page) }, launch(start = UNDISPATCHED) { run(27, events, EventTarget { seen += it }) })
        screen.events.flow.emit(4)
        events.emit("e")
        // yield lets both collectors handle their values before the jobs are cancelled.
        yield()
        jobs.forEach { it.cancel() }
        // The screen event reached the page as 4, and the target saw "e" exactly once.
        assertEquals(listOf<Any?>(4, "e"), listOf(page.page.getValue(), seen.single()))
    }

    @Test
    fun aPickedDocumentIsEmptyAsTheResolverReadsIt() = runBlocking {
        // Registers the provider under the "picked" authority so the content Uris below resolve.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val docs = DocumentRepository(DocumentResolver(app()))
        val empty = listOf("", "x").mapIndexed { i, text ->
            PickedFiles.files += "d$i" to File(app().cacheDir, "d$i").apply { writeText(text) }
            run(14, docs, Uri.parse("content://picked/$i"))
        }
        // Case 14 reports true for the empty document and false for the one holding "x".
        assertEquals(listOf<Any?>(true, false), empty)
    }

    /**
     * Returns the message of the exception the block throws; assertThrows fails if nothing is
     * thrown.
     */
    private fun fails(block: suspend () -> Unit) = assertThrows(Exception::class.java) { runBlocking { block() } }.message

    /** The app's one dictionary, with "Part 10" and "Part 2" besides the usual four, indexed as the app loads it. */
    private fun parts() = runBlocking {
        // The extra text adds two entries, "Part 10" and "Part 2", to the four in every test
        // dictionary.
        TestDictionaries.plain(loader.dictionariesDir, "parts", "Parts", "Part 10\n\tten\nPart 2\n\ttwo\n")
        loader.load()
        dm.dictionariesFlow.value.single()
    }

    /**
     * Case 20 runs the indexer over the given entries and unwraps the records from its paged
     * result.
     */
    private fun articles(folders: List<DictionaryEntry>, language: String? = null) = runBlocking {
        (run(20, null, ArticleIndexer(folders, language), this) as PagedResult).data.map { it as DictionaryRecord }
    }

    @Test
    fun articlesOfFoldersAreSortedGroupedAndUnique() {
        val e = parts()
        // The entry appears twice, plus a copy whose path has no file.
        val got = articles(listOf(e, e.copy(path = e.path + ".gone"), e))
        // Six unique articles in this order, even though the entry was listed twice; "Part 10"
        // comes before "Part 2".
        assertEquals(listOf("Café", "Hello", "world", "Part 10", "Part 2", "well-known"), got.map { it.text })
        // Every article comes from the real path; the ".gone" copy adds none.
        assertEquals(setOf(e.path to "Parts"), got.map { it.source to it.dictionary }.toSet())
        // Asking for the German language leaves no articles.
        assertEquals(emptyList<Any>(), articles(listOf(e), "German"))
    }

    @Test
    fun anArticleIsReadAtItsPlaceAndNotFoundPastTheEnd() = runBlocking {
        val hello = articles(listOf(parts())).first { it.text == "Hello" }
        val vm = SearchViewModel(app(), dm, app().preferencesManager, SearchSavedState(HashMap<String, Any>()))
        // Case 22 reads the article stored at the record's offset.
        assertEquals("a greeting", (run(22, vm, hello) as LoadSuccess).items)
        // An offset of 100000, past the end of the file, gives a not-found failure.
        assertEquals("Article not found", (run(22, vm, hello.copy(offset = 100_000)) as LoadFailure).message)
    }

    @Test
    fun progressMustBeCollected() = runBlocking {
        val seen = ArrayList<Any?>()
        // The task's block collects the progress values sent on its channel.
        val task = ProgressTask(true) { it.collect { p -> seen += p } }
        val done = async { run(10, null, task) }
        task.channel.send(0.5f)
        // Closing the channel ends collection, so the run finishes with Unit.
        task.channel.close()
        assertEquals(Unit, done.await())
        assertEquals(listOf<Any?>(0.5f), seen)
        // A block that never collects makes case 10 throw.
        assertEquals("You must collect the progress flow", fails { run(10, null, ProgressTask(true) {}) })
        var called = false
        // With the flag false, case 10 returns without calling the block.
        run(10, null, ProgressTask(false) { called = true })
        assertFalse(called)
    }

    @Test
    fun aBatchRunsItsBlockWhileStartedUntilDestroyed() = runBlocking {
        // A bare owner whose registry the test moves through states by hand.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        val registry = owner.lifecycle
        val batch = DownloadBatch(emptyList(), {}, app().downloadDictionaryRepository, Uri.EMPTY, this)
        val runs = ArrayList<String>()
        val observed = launch {
            batch.observeLifecycle(registry, this) { runs += "start"; try { awaitCancellation() } finally { runs += "stop" } }
        }
        // The block starts on each move to STARTED and is cancelled when the state drops;
        // DESTROYED ends observation.
        for (state in listOf(State.CREATED, State.STARTED, State.CREATED, State.STARTED, State.DESTROYED)) {
            // yield lets the observer react to each state before the next one is set.
            yield()
            registry.currentState = state
        }
        withTimeout(5000) { observed.join() }
        assertEquals(listOf("start", "stop", "start", "stop"), runs)
        // Observing after DESTROYED does not run the block, so the count stays 4.
        batch.observeLifecycle(registry, this) { runs += "late" }
        assertEquals(4, runs.size)
    }

    /**
     * Runs branch b of the wrapper over the receiver and collects everything it emits.
     */
    private suspend fun branch(b: Int, receiver: Any) = SuspendBranchWrapper(receiver, b.toByte()).toList()

    @Test
    fun branchesCollectTheirSources() = runBlocking {
        // Branch 4 emits each element of the array.
        assertEquals(listOf<Any?>(1, 2), branch(4, arrayOf<Any?>(1, 2)))
        val later: RunnableAction = { _, c -> delay(1); c.emit(5) }
        // Branch 3 emits what the action emits, even after a delay.
        assertEquals(listOf<Any?>(5), branch(3, later))
        val stop: CancellableAction = { it.emit(1); it.abort() }
        // Branch 6 stops cleanly when its own scope is aborted after one value.
        assertEquals(listOf<Any?>(1), branch(6, stop))
        val foreign: CancellableAction = { throw ScopeCancelled(Any()) }
        // A ScopeCancelled that does not belong to the branch's scope is rethrown.
        assertThrows(ScopeCancelled::class.java) { runBlocking { branch(6, foreign) } }
        var holder: ScopeHolder? = null
        val emitX: suspend (ScopeHolder) -> Any? = { holder = it; it.emit("x") }
        assertEquals(listOf<Any?>("x"), branch(7, emitX))
        // The scope handed to branch 7 rejects emits after the branch has finished.
        assertEquals("The scope is closed.", fails { holder!!.emit("y") })
        // Branch 8 combines one value from each flow into a list.
        assertEquals(listOf<Any?>(listOf(1, "a")), branch(8, arrayOf(flowOf(1), flowOf("a"))))
    }

    @Test
    fun scopedTasksAndResultsOfAVersionedValue() = runBlocking {
        val events = EventScope { _, _ -> "v" }
        val keys = ArrayList<Any?>()
        val scope = ScopeHandle(Dispatchers.Default) { keys += it }
        val entry = ReadCounter()
        val posted = async(start = UNDISPATCHED) { events.changes.flow.first() }
        // Launching registers key "k" with the scope and posts a change holding k's hash, a size
        // of 1 and the value.
        ScopeLauncher(events, entry, "k", true).invoke(scope)
        assertEquals(listOf<Any?>("k"), keys)
        assertEquals(listOf<Any?>("k".hashCode(), 1, "k"), posted.await().let { listOf(it.hash, it.size, it.value) })
        scope.closed.set(true)
        // A closed scope rejects the launch with this message.
        assertEquals("This scope has already been closed.", fails { ScopeLauncher(events, entry, "k", true).invoke(scope) })
        // The read counter ends at 2 after two launches, the second of which threw, and no second
        // key is registered.
        assertEquals(2, entry.id)
        assertEquals(listOf<Any?>("k"), keys)
        var late: UpdateScope? = null
        val holder = ResultHolder(listOf<suspend (UpdateScope) -> Unit>({ late = it; it.update("new") }))
        val r = ResultCollector(events, ReadOptions(), holder).invoke()
        // The collector runs the pending update, giving "new" with a size of 2, and clears the
        // pending actions.
        assertEquals(listOf("new".hashCode(), 2, "new", null), listOf(r.hash, r.size, r.value, holder.pendingActions))
        // Updating after the collector finished throws.
        assertEquals("The update has already finished.", fails { late!!.update("x") })
    }

    @Test
    fun aResumedCallThatFinishesAtOnceReturnsItsValue() {
        // The block reads the call's stored result, so "read x" shows the passed value was stored
        // before the block ran and returned at once.
        val call = SuspendedCall({ _, frame -> "read " + (frame as SuspendedCall).result }, null)
        assertEquals("read x", call.t("x"))
    }

    @Test
    fun syncKindsAndAVolumeMove() = runBlocking {
        val moves = ArrayList<Any>()
        val host = object : SyncHost { override val engine = SyncEngine({ moves += "out" }, { moves += "in" }) }
        // Kind 0 runs the engine's first action and kind 1 its second, so "out" comes before "in".
        StateSyncTask(host, 0).invoke(this)
        StateSyncTask(host, 1).invoke(this)
        val volume = FractionAnimator(0f)
        // With the flag true the volume goes to 1f, which the finishing callback records.
        VolumeCoroutine(volume, true, MotionSpec(48), { moves += volume.value }).invoke(this)
        assertEquals(listOf<Any>("out", "in", 1f), moves)
    }
}
