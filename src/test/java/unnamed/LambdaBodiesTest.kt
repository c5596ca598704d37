/*
 * Robolectric tests that run the media library, the dictionary repository, search navigation,
 * deletion and the record writer against real files in the library's root folder. The root folder
 * is read from lib.settings, and lib is built lazily over the app's current repository. Helpers
 * index that folder and print the repository's list as "name:wordCount:active" strings. tearDown
 * deletes the folder and clears settings, so each test starts with no files and default settings.
 */
package unnamed

import android.net.Uri
import java.io.DataInputStream
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LambdaBodiesTest {
    /**
     * A getter, not a stored value, so each use reads whatever repository the app holds at that
     * moment.
     */
    private val dm get() = app().localDictionaryRepository
    /**
     * JUnit makes a new instance per test, so each test gets its own library, built on first use.
     */
    private val lib by lazy { MediaLibrary(dm) }
    private val dir get() = File(lib.settings.rootPath)
    /**
     * Indexes the root folder, passed as a file Uri, together with the names to keep, and returns
     * what refresh returns; one test reads its value.
     */
    private fun refresh(keep: Set<String> = emptySet()) = runBlocking { lib.index.refresh(Uri.fromFile(dir), keep) }
    /**
     * Keeps the flow's order, so assertions on this list check order as well as content.
     */
    private fun listed() = dm.dictionariesFlow.value.map { "${it.name}:${it.wordCount}:${it.active}" }
    /**
     * Builds an entry whose file does not exist, with index "<path>.idx", active, and a word count
     * of 9; for example, entry("gone") points at dir/gone.dsl.dz and dir/gone.dsl.dz.idx.
     */
    private fun entry(name: String) = File(dir, "$name.dsl.dz").path.let { DictionaryEntry(name, it, "$it.idx", true, 9, DictionaryInfo(name, "", "")) }

    @After
    fun tearDown() {
        // Removes every dictionary and index file so the next test starts with an empty folder.
        dir.deleteRecursively()
        clearSettings()
    }

    @Test
    fun aFolderOfTwoDictionariesIsInsertedUpdatedAndItsStaleEntryRemoved() = runBlocking {
        TestDictionaries.dz(dir, "alpha", "Alpha")
        TestDictionaries.dz(dir, "beta", "Beta")
        refresh()
        assertEquals(listOf("alpha:4:true", "beta:4:true"), listed())
        // Turns off the first listed entry, alpha, so the test can check that refresh keeps the
        // flag.
        dm.toggleDictionaryActive(dm.dictionariesFlow.value[0].path)
        // Corrupts alpha's name and count and adds two entries that have no file on disk.
        dm.replaceDictionaries(dm.dictionariesFlow.value.map { if (it.name == "alpha") it.copy(name = "Old", wordCount = 1) else it } + entry("gone") + entry("kept"))
        assertEquals(Unit, refresh(setOf("kept")).value)
        // Alpha gets its name and count of 4 back from its file but stays inactive. "gone" is
        // dropped because its file is missing, and "kept" survives with its 9 words only because
        // it was in the keep set.
        assertEquals(listOf("alpha:4:false", "beta:4:true", "kept:9:true"), listed())
    }

    @Test
    fun aSecondExclusiveRunCancelsAndJoinsTheFirst() = runBlocking {
        val context = TaskContext()
        val slot = AtomicReference<RunningTask?>(null)
        // UNDISPATCHED runs the first call until it suspends in delay, so it already occupies the
        // slot when the second call arrives.
        val first = async(start = CoroutineStart.UNDISPATCHED) { context.runExclusive(slot) { delay(10_000); "first" } }
        assertEquals("second", context.runExclusive(slot) { "second" })
        // The second run had to cancel the first and wait for it to finish before returning its
        // own value.
        assertTrue(first.isCancelled && first.isCompleted)
        // The slot is empty once both runs are over.
        assertEquals(null, slot.get())
    }

    @Test
    fun anObservedBlockEmitsEachDistinctValueOnce() = runBlocking {
        val state = SnapshotMutableState(1)
        // Synchronized because the collector appends on a Default thread while the test thread
        // reads.
        val seen = Collections.synchronizedList(ArrayList<Any?>())
        val job = launch(Dispatchers.Default) { ObservedBlock.flowOf { state.value as Int / 10 }.toList(seen) }
        // The block yields value/10: 1 and 5 both give 0, 12 gives 1, 15 still gives 1 and adds
        // nothing, and 20 gives 2. Each expected list only grows when the quotient changes.
        for ((value, expected) in listOf(5 to listOf(0), 12 to listOf(0, 1), 15 to listOf(0, 1), 20 to listOf(0, 1, 2))) {
            // The pauses give the collector on Dispatchers.Default time to see each change before
            // the check.
            delay(150)
            state.value = value
            delay(150)
            assertEquals(expected, seen.toList())
        }
        job.cancel()
    }

    @Test
    fun sourcesAreCopiedInAsDictzipAndASelectionApplied() = runBlocking {
        TestDictionaries.dz(dir, "alpha", "Alpha")
        TestDictionaries.dz(dir, "beta", "Beta")
        val src = File(app().cacheDir, "src")
        val gamma = TestDictionaries.gz(src, "gamma", "Gamma")
        // The gz source is copied in as gamma.dsl.dz, and only its path is returned;
        // SourceItem(null) adds nothing to the result.
        assertEquals(listOf(File(dir, "gamma.dsl.dz").path), lib.sync(listOf(SourceItem(gamma.path), SourceItem(null)), TaskContext()).value)
        // The last group pairs the names already present with the names newly added.
        assertEquals(listOf(setOf("alpha", "beta"), setOf("gamma")), listOf(lib.lastGroup!!.first, lib.lastGroup!!.second))
        val plain = TestDictionaries.plain(src, "delta", "Delta")
        // A plain file copied in under "delta.dsl" is stored as delta.dsl.dz in the target folder.
        assertEquals(File(dir, "delta.dsl.dz").path, lib.transfers.copyIn(Uri.fromFile(plain), "delta.dsl", dir.path, TransferOptions()).value)
        // A blank target name is rejected with IllegalArgumentException.
        assertTrue(runCatching { lib.transfers.copyIn(Uri.fromFile(plain), " ", dir.path, TransferOptions()) }.exceptionOrNull() is IllegalArgumentException)
        refresh()
        // "Beta.dsl.gz" selects beta.dsl.dz even though the case and the suffix differ.
        assertEquals(listOf(File(dir, "beta.dsl.dz").path), lib.applySelection(arrayListOf("Beta.dsl.gz")))
        // After the selection only alpha is inactive; delta and gamma, though not named in it,
        // stay active.
        assertEquals(listOf("alpha:4:false", "beta:4:true", "delta:4:true", "gamma:4:true"), listed())
    }

    @Test
    fun aFollowedLinkOpensItsWordAndKeepsTheLeftOneInHistory() {
        TestDictionaries.dz(dir, "alpha", "Alpha")
        refresh()
        val vm = SearchViewModel(app(), dm, app().preferencesManager, SearchSavedState(HashMap<String, Any>()))
        // Sends OpenWord and waits until the opened entry's record matches the word, then returns
        // that opened entry.
        fun follow(word: String) = vm.handleEvent(OpenWord(word)).let { waitFor { (vm.selectedItem.value as OpenedEntry?)?.takeIf { it.record.f == word } } }
        follow("world")
        follow("Hello")
        // An unknown word changes neither the opened entry nor the history, so it is not waited
        // on.
        vm.handleEvent(OpenWord("nowhere"))
        assertEquals("the earth", follow("world").text)
        // History keeps the words that were left, oldest first: world when Hello opened, then
        // Hello when world opened again.
        assertEquals(listOf("world", "Hello"), vm.history.map { it.record.f })
    }

    @Test
    fun deletingADictionaryRemovesItsIndexUnlessTheFileStays() {
        TestDictionaries.dz(dir, "alpha", "Alpha")
        refresh()
        val alpha = dm.dictionariesFlow.value[0]
        // Adds a companion file next to alpha's index so the test can check it is removed too.
        File(alpha.index + ".fold").writeText("x")
        // Runs the deletion task, case 12, on one entry and casts its outcome to a DeletionResult.
        fun delete(e: DictionaryEntry) = LambdaTask(e, dm, null, 12.toByte()).t(Unit) as DeletionResult
        // Makes the entry's path a non-empty directory, so deleting it cannot succeed.
        val stuck = entry("stuck").also { File(it.path, "x").apply { parentFile!!.mkdirs() }.writeText("x") }
        assertEquals("Failed to delete dictionary file: ${stuck.path}", delete(stuck).message)
        // The index is passed without ".idx", yet the deletion still clears alpha's files with no
        // message and no warnings.
        val done = delete(alpha.copy(index = alpha.index.removeSuffix(".idx")))
        assertEquals(listOf(null, emptyList<String>()), listOf(done.message, done.warnings))
        // Only the directory that could not be deleted remains; alpha's archive, index and ".fold"
        // file are gone.
        assertEquals(listOf("stuck.dsl.dz"), dir.list()!!.toList())
    }

    @Test
    fun deletingADocumentAndRejectingABadOne() = runBlocking {
        val file = File(dir.apply { mkdirs() }, "a.txt").apply { writeText("a") }
        // Returns the error message carried by a failed result, or null when the delete succeeded.
        suspend fun failure(uri: Uri) = ((DragHandlePainter.instance.delete(app(), uri) as q12).a as? p12)?.a?.message
        assertEquals(null, failure(Uri.fromFile(file)))
        assertFalse(file.exists())
        // A "file:" Uri with no path is reported as an invalid path.
        assertEquals("Invalid file path", failure(Uri.parse("file:")))
        // A directory with a file inside it cannot be deleted, so the message names it.
        File(dir, "full/x").apply { parentFile!!.mkdirs() }.writeText("x")
        assertEquals("Could not delete the file full", failure(Uri.fromFile(File(dir, "full"))))
    }

    @Test
    fun theRecordFileHoldsEachRecordInItsFixedLayout() = runBlocking {
        val file = File(app().cacheDir, "records.bin")
        // Each record is written as UTF key, UTF value, long, int and boolean, with nothing after
        // the last one; the final read() gives -1 at end of stream. An empty key and a negative
        // long round-trip unchanged.
        RecordWriter.writeAll(this, file, arrayListOf(IndexRecord("ké", "v", 5L, 7, true), IndexRecord("", "w", -1L, 0, false)))
        DataInputStream(file.inputStream()).use { d ->
            assertEquals(listOf("ké", "v", 5L, 7, true, "", "w", -1L, 0, false, -1),
                listOf(d.readUTF(), d.readUTF(), d.readLong(), d.readInt(), d.readBoolean(), d.readUTF(), d.readUTF(), d.readLong(), d.readInt(), d.readBoolean(), d.read()))
        }
    }
}
