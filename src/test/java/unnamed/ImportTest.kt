/*
 * Imports dictionaries from content uris served by PickedFiles, a test ContentProvider that maps
 * each uri's last path segment to an index in a shared list of name and file pairs. The tests
 * check that a bad name is reported, a .dsl is copied with a dictzip beside it, and a .gz is
 * unpacked byte for byte. They also check that progress rises from 0 to 1 and results are indexed
 * and listed. Finally, repeating an import adds nothing, and cancelling a large import returns to
 * idle with no files left.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.example.research.R
import java.io.File
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The document provider a picker hands uris from: each uri names a file under a display name; columns as asked. */
class PickedFiles : ContentProvider() {
    /**
     * Shared by the provider and the tests: a uri's id is its list index, so pick appends in order
     * and tearDown empties the list.
     */
    companion object { val files = ArrayList<Pair<String, File>>() }
    private fun at(uri: Uri) = files[uri.lastPathSegment!!.toInt()]
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): MatrixCursor {
        val row = mapOf("_display_name" to at(uri).first, "_size" to at(uri).second.length(), "document_id" to uri.lastPathSegment)
        // Without a projection all three columns are returned; a requested column the row lacks
        // gets null.
        return (p ?: row.keys.toTypedArray()).let { cols -> MatrixCursor(cols).apply { addRow(cols.map { row[it] }) } }
    }
    /**
     * The backing file is opened read-only whatever mode is asked.
     */
    override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(at(uri).second, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private val imp get() = app().dictionaryImportManager
    private val dir get() = File(app().getExternalFilesDir(null), "dictionaries")
    private val src get() = File(app().cacheDir, "picked").apply { mkdirs() }
    private val bomText = "\uFEFF" + TestDictionaries.text("C")

    @After
    fun tearDown() = PickedFiles.files.clear()

    private fun pick(name: String, file: File): Uri {
        // The provider is registered on the first pick of each test, under the authority picked.
        if (PickedFiles.files.isEmpty()) Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        PickedFiles.files.add(name to file)
        return Uri.parse("content://picked/${PickedFiles.files.size - 1}")
    }

    private fun file(name: String, text: String = TestDictionaries.text(name)) = File(src, name).apply { writeText(text) }

    private fun gz(name: String) = File(src, name).also { f -> GZIPOutputStream(f.outputStream()).use { it.write(bomText.toByteArray()) } }

    private fun import(uris: List<Uri>, seen: MutableList<Float> = ArrayList()): ImportState = runBlocking {
        // Records every progress value while importDictionaries runs; the final state is read
        // after its job joins.
        val watch = launch(Dispatchers.Unconfined) { imp.state.collect { if (it is ProgressValue) seen.add(it.progress) } }
        imp.importDictionaries(uris).join()
        watch.cancel()
        imp.state.value
    }

    @Test
    fun pickedFilesAreCopiedWithProgressThenIndexedAndListed() {
        val uris = listOf(
            pick("..", file("bad")), pick("d.txt", file("d")),
            pick("a.dsl", file("a")), pick("b.dsl.dz", TestDictionaries.dz(src, "b", "B")), pick("c.gz", gz("c")),
        )
        val seen = ArrayList<Float>()
        val end = import(uris, seen) as ImportMessage
        assertEquals(0f, seen.first())
        assertEquals(1f, seen.last())
        assertEquals(seen.sorted(), seen)
        // The .. name is rejected and named in the message, and d.txt adds no file.
        assertTrue(end.text, end.text.contains(app().getString(R.string.import_invalid_file_name, "..")))
        // a.dsl gets a.dsl.dz beside it, c.gz leaves c.dsl and c.dsl.dz, and index files are
        // filtered out.
        assertEquals(listOf("a.dsl", "a.dsl.dz", "b.dsl.dz", "c.dsl", "c.dsl.dz", "c.gz"), dir.list()!!.filter { !it.contains(".idx") }.sorted())
        // Indexing may finish after the import, so the listing is awaited until three names
        // appear.
        assertEquals(listOf("a", "b", "c"), waitFor {
            app().localDictionaryRepository.dictionariesFlow.value.map { it.name }.sorted().takeIf { it.size == 3 }
        })
    }

    @Test
    fun aGzIsUnpackedWithItsBomAndADslGetsAReadableDictzipAndNothingIsImportedTwice() {
        val uris = listOf(pick("a.dsl", file("a", bomText)), pick("c.gz", gz("c")))
        assertEquals(ImportDone, import(uris))
        assertTrue(File(dir, "c.dsl").readBytes().contentEquals(bomText.toByteArray()))
        val dz = File(dir, "a.dsl.dz").path
        assertTrue(DictZip.isDictZip(dz))
        // The dictzip made from a.dsl decompresses back to the exact text, byte order mark
        // included.
        assertEquals(bomText, DictionaryManager.openDictionaryStream(dz).use { it.readBytes().decodeToString() })
        val before = dir.list()!!.filter { !it.contains(".idx") }.toSet()
        // Importing the same uris again reports nothing imported and leaves the non-index files
        // unchanged.
        assertEquals(ImportMessage(app().getString(R.string.import_nothing_imported)), import(uris))
        assertEquals(0, imp.importedFiles.size)
        assertEquals(before, dir.list()!!.filter { !it.contains(".idx") }.toSet())
    }

    @Test
    fun cancellingALargeImportGoesIdleAndLeavesNoPartialFile() = runBlocking {
        // 400,000 two-line entries make the copy long enough to cancel mid-way.
        val big = File(src, "big").apply { bufferedWriter().use { w -> repeat(400000) { w.write("word$it\n\tmeaning $it\n") } } }
        var copying = false
        // copying turns true only for progress strictly between 0 and 0.5, the range taken here as
        // the copy step.
        val watch = launch(Dispatchers.Unconfined) { imp.state.collect { if (it is ProgressValue && it.progress > 0f && it.progress < 0.5f) copying = true } }
        val job = imp.importDictionaries(listOf(pick("big.dsl", big)))
        waitFor { (imp.state.value as? ProgressValue)?.progress?.takeIf { it > 0f } }
        // Cancels once progress has left zero; after the job ends the state is ImportIdle and the
        // folder is empty.
        imp.cancelImport()
        job.join()
        watch.cancel()
        assertTrue("the copy step moves the progress", copying)
        assertEquals(ImportIdle, imp.state.value)
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }
}
