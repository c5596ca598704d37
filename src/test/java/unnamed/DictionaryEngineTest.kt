/*
 * Exercises the local dictionary repository end to end: plain, dictzip and gzip files are indexed,
 * loaded into dictionariesFlow, searched through SearchFileCoroutine and read back with
 * ProgressReporter. Other tests cover a UTF-16 file with a byte order mark, rebuilding a truncated
 * index, the active flag across a simulated restart, and deleting a dictionary with its index
 * files. They also cover cancelling a running indexing and choosing superseded files by name. Each
 * test clears the shared settings and the engine folder afterwards.
 */
package unnamed

import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.DataInputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class DictionaryEngineTest {
    /**
     * A getter, so each use reads the repository the app holds now, which restart() replaces.
     */
    private val dm get() = app().localDictionaryRepository
    private val dir get() = File(app().filesDir, "engine")

    @After
    fun tearDown() {
        clearSettings()
        dir.deleteRecursively()
    }

    /** The three forms, each indexed, then listed. */
    private fun indexAll(): List<DictionaryResult> = runBlocking {
        TestDictionaries.plain(dir, "plain", "Plain Title")
        TestDictionaries.dz(dir, "zipped", "Zipped Title")
        TestDictionaries.gz(dir, "gzipped", "Gzipped Title")
        // Sorting by name fixes the order gzipped, plain, zipped; loadDictionaries then fills
        // dictionariesFlow from the folder.
        dm.listDictionaries(dir.path).sortedBy { it.name }
            .map { dm.indexDictionary(it, object : IndexingListener {}) }.also { dm.loadDictionaries(dir.path) }
    }

    private fun entry(name: String) = dm.dictionariesFlow.value.first { it.name == name }

    private fun search(query: String, entry: DictionaryEntry) =
        runBlocking { SearchFileCoroutine(ProgressReporter(dm), query, entry.index).search() }

    @Test
    fun theThreeFormsAreIndexedListedAndSearched() = runBlocking {
        val indexed = indexAll().map { (it as DictionaryResult.Success<*>).data as DictionaryEntry }
        assertEquals(listOf(4, 4, 4), indexed.map { it.wordCount })
        assertEquals(listOf("Gzipped Title", "Plain Title", "Zipped Title"), indexed.map { it.info.name })
        // Each index starts with a big-endian int equal to 7.
        for (it in indexed) assertEquals(7, DataInputStream(File(it.index).inputStream()).use { s -> s.readInt() })
        val listed = dm.dictionariesFlow.value
        assertEquals(listOf("gzipped", "plain", "zipped"), listed.map { it.name })
        assertEquals(listOf("Gzipped Title", "Plain Title", "Zipped Title"), listed.map { it.info.name })
        val reporter = ProgressReporter(dm)
        for (d in listed) {
            // Matching ignores case: both spellings return the stored headword Hello.
            for (q in listOf("Hello", "hELLO")) assertEquals(listOf("Hello"), search(q, d).map { it.text })
            // An unaccented query matches the accented headword Café.
            val cafe = search("cafe", d)
            assertEquals(listOf("Café"), cafe.map { it.text })
            assertEquals(d.info.name, cafe[0].dictionary)
            assertEquals("a place for coffee", reporter.article(cafe[0]))
            assertEquals("a greeting", reporter.article(search("Hello", d)[0]))
            // A fragment inside a word also matches, so ell finds Hello and well-known.
            assertEquals(setOf("Hello", "well-known"), search("ell", d).map { it.text }.toSet())
            assertEquals(emptyList<DictionaryRecord>(), search("zzz", d))
        }
        // Both cache maps are filled by the searches above and emptied by a complete memory trim.
        val caches = listOf(dm.cacheManager.executor.cache, dm.cacheManager.adapters.cache)
        assertTrue(caches.all { (it.content as Map<*, *>).isNotEmpty() })
        app().onTrimMemory(TRIM_MEMORY_COMPLETE)
        assertTrue(caches.all { (it.content as Map<*, *>).isEmpty() })
    }

    @Test
    fun aUtf16DictionaryWithItsBomIsRead() = runBlocking {
        val file = File(dir.apply { mkdirs() }, "wide.dsl.gz")
        // The two leading bytes are the UTF-16LE byte order mark, followed by the text in the same
        // encoding.
        GZIPOutputStream(file.outputStream()).use { it.write(byteArrayOf(-1, -2) + TestDictionaries.text("Wide").toByteArray(Charsets.UTF_16LE)) }
        val entry = dm.listDictionaries(dir.path).single()
        val indexed = (dm.indexDictionary(entry, object : IndexingListener {}) as DictionaryResult.Success<*>).data as DictionaryEntry
        assertEquals(4 to "Wide", indexed.wordCount to indexed.info.name)
        val hit = SearchFileCoroutine(ProgressReporter(dm), "cafe", entry.indexPath).search().single()
        assertEquals("a place for coffee", ProgressReporter(dm).article(hit))
    }

    @Test
    fun aTruncatedIndexIsDeletedAndIndexedAgain() = runBlocking {
        indexAll()
        val file = dm.listDictionaries(dir.path).first { it.name == "zipped.dsl.dz" }
        // Cutting the index to 30 bytes makes readIndexMetadata return null and delete the file;
        // indexing then succeeds again with four words.
        RandomAccessFile(file.indexPath, "rw").use { it.setLength(30) }
        assertNull(dm.readIndexMetadata(file))
        assertFalse(File(file.indexPath).exists())
        assertTrue(dm.indexDictionary(file, object : IndexingListener {}) is DictionaryResult.Success<*>)
        assertEquals(4, dm.readIndexMetadata(file)?.wordCount)
    }

    /** A new process: the shared store (an earlier test's too) is read again from this app's file. */
    private fun restart() {
        // Clearing the shared instance makes the next access rebuild the store from this app's
        // file; both repositories are then rebuilt on it.
        AboutComposables.sharedInstance = null
        app().preferencesManager = SettingsRepository(app())
        app().localDictionaryRepository = DictionaryManager(app(), app().preferencesManager)
    }

    @Test
    fun togglingSurvivesARestartAndDeletingRemovesTheIndexFiles() = runBlocking {
        restart()
        indexAll()
        // Only plain is switched off, so after the restart and reload the flags read true, false,
        // true in gzipped, plain, zipped order.
        dm.toggleDictionaryActive(entry("plain").path)
        assertFalse(entry("plain").active)
        restart()
        dm.loadDictionaries(dir.path)
        assertEquals(listOf(true, false, true), dm.dictionariesFlow.value.map { it.active })

        val gz = entry("gzipped")
        // A stray .fold file beside the index is removed by deleteDictionary too.
        File(gz.index + ".fold").writeText("old")
        assertTrue(dm.deleteDictionary(gz) is DictionaryResult.Success<*>)
        assertFalse(File(gz.path).exists() || File(gz.index).exists() || File(gz.index + ".fold").exists())
        assertEquals(listOf("plain", "zipped"), dm.dictionariesFlow.value.map { it.name })

        // A .dsl.dz made from a plain .dsl stands for both: it alone is listed, and deleting it takes the .dsl too.
        val zipped = entry("zipped")
        File(zipped.path.removeSuffix(".dz")).writeText(TestDictionaries.text("Zipped Title"))
        // gzipped is already deleted, so only plain.dsl and zipped.dsl.dz remain listed.
        assertEquals(listOf("plain.dsl", "zipped.dsl.dz"), dm.listDictionaries(dir.path).map { it.name }.sorted())
        assertTrue(dm.deleteDictionary(zipped) is DictionaryResult.Success<*>)
        assertEquals(listOf("plain.dsl"), dm.listDictionaries(dir.path).map { it.name })
    }

    @Test
    fun aRunningIndexingIsSeenAndCancelled() = runBlocking {
        TestDictionaries.gz(dir, "running", "Running")
        val seen = ArrayList<Boolean>()
        // Indexing runs on IO; at the read phase the listener records isIndexing and cancels, so
        // the job ends cancelled.
        val job = launch(Dispatchers.IO) {
            dm.indexDictionary(dm.listDictionaries(dir.path).single(), object : IndexingListener {
                override fun onPhase(phase: String) {
                    if (phase == "read") seen.add(dm.isIndexing()).also { dm.cancelIndexing() }
                }
            })
        }
        job.join()
        assertEquals(listOf(true) to true, seen to job.isCancelled)
        // After the cancel nothing is indexing and no running.dsl.idx is left behind.
        assertFalse(dm.isIndexing() || File(dir, "running.dsl.idx").exists())
    }

    @Test
    fun olderVersionsAndStaleIndexesAreSelected() {
        // Among the expected picks, en_v1 files have a v2 beside them, en_v3.dsl.idx has no
        // dictionary file, and the earlier-dated fr file has a later one; de and notes.txt are
        // left out.
        val names = arrayListOf("en_v1.dsl.dz", "en_v1.dsl.idx", "en_v2.dsl.dz", "en_v2.dsl.idx", "en_v3.dsl.idx",
            "fr_2023-12-30.dsl.gz", "fr_2024-01-02.dsl.gz", "de_v1.dsl.dz", "notes.txt")
        assertEquals(setOf("en_v1.dsl.dz", "en_v1.dsl.idx", "en_v3.dsl.idx", "fr_2023-12-30.dsl.gz"),
            SearchIndexLoader(app(), dm).selectIndexedFiles(names, setOf("en", "fr")))
    }
}
