/*
 * Runs the download manager and repository against a local DictionaryServer set as the download
 * endpoint. Tests check the messages for a missing file, an HTML body and a body cut mid-transfer.
 * They check that restart cancels a running download and removes its partial file, and that
 * availability and downloads fall back from the primary to the secondary endpoint.
 */
package unnamed

import com.example.research.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.Random
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val dm get() = app().downloadManager
    private val dir get() = File(app().getExternalFilesDir(null), "dictionaries")
    /**
     * One server per test instance; tearDown closes it and clears both endpoint properties.
     */
    private val server = DictionaryServer().useForDownloads()
    private val text = TestDictionaries.text("E")
    private fun gz(bytes: ByteArray) = ByteArrayOutputStream().also { o -> GZIPOutputStream(o).use { it.write(bytes) } }.toByteArray()
    /**
     * Random bytes barely compress, so this body stays near 300 KB, enough for progress to be seen
     * mid-transfer.
     */
    private val big = gz(ByteArray(300000).also { Random(1).nextBytes(it) })
    private fun notFound() = app().getString(R.string.download_file_not_found)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(Endpoints.PRIMARY_PROPERTY)
        System.clearProperty(Endpoints.SECONDARY_PROPERTY)
        clearSettings()
    }

    /** Runs [start] and returns the phases and progress seen until the run shows its end (then dismissed). */
    private fun observe(start: () -> Unit): List<ProgressSnapshot> = runBlocking {
        val seen = Collections.synchronizedList(ArrayList<ProgressSnapshot>())
        // Collection starts before start() runs, so values from the beginning of the run are
        // recorded.
        val watch = launch(Dispatchers.Unconfined) { dm.progress.collect { seen.add(it) } }
        start()
        // A TransientPhase marks the end of a run; the wait gives up after 30 seconds.
        withTimeout(30000) { dm.phase.first { it is TransientPhase } }
        watch.cancel()
        dm.dismiss()
        seen
    }

    private fun failure(vararg orgs: Organization) = (observe { dm.loadList(arrayListOf(*orgs)) }.last().phase as TransientPhase).message

    @Test
    fun missingFilesTextBodiesAndCutBodiesGiveTheirMessages() {
        assertEquals(notFound(), failure(Organization("3", "m", "missing.dsl.gz")))
        // A text/html body is reported as not found, like a missing file.
        server.serve("t.dsl.gz", "<html>".toByteArray(), "text/html")
        assertEquals(notFound(), failure(Organization("4", "t", "t.dsl.gz")))
        server.serve("cut.dsl.gz", big, cutMidBody = true)
        val t0 = System.currentTimeMillis()
        assertEquals(app().getString(R.string.download_network_failed), failure(Organization("5", "c", "cut.dsl.gz")))
        // The cut body costs at least six seconds and three GETs before the network failure, and
        // no file is left in the folder.
        assertTrue(System.currentTimeMillis() - t0 >= 6000)
        assertEquals(3, server.requests.count { it == "GET /cut.dsl.gz" })
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }

    @Test
    fun restartCancelsADownloadThenGoesIdleWithoutAPartialFile() = runBlocking {
        server.serve("slow.dsl.gz", big, pauseMillis = 50)
        dm.loadList(arrayListOf(Organization("6", "s", "slow.dsl.gz")))
        // Progress above zero shows that the file has started to be written.
        waitFor { dm.progress.value.progress.takeIf { it > 0f } }
        assertTrue(File(dir, "slow.dsl.gz").exists())
        dm.restart()
        assertEquals(CancelledPhase.instance, dm.phase.value)
        // restart sets CancelledPhase at once; by the time IdlePhase follows, the partial file is
        // gone.
        withTimeout(10000) { dm.phase.first { it is IdlePhase } }
        assertFalse(File(dir, "slow.dsl.gz").exists())
    }

    @Test
    fun sourcesAreCheckedOnThePrimaryThenTheSecondaryEndpoint() = runBlocking {
        val second = DictionaryServer().serve("only2/h.dsl.gz", gz(text.toByteArray()))
        // The primary serves e.dsl.gz only, and the secondary at second.baseUrl serves only
        // only2/h.dsl.gz.
        server.serve("e.dsl.gz", big).useForDownloads(second.baseUrl)
        val repo = app().downloadDictionaryRepository
        assertEquals(Availability.AVAILABLE, repo.availability(Organization("7", "e", "e.dsl.gz")))
        assertEquals(Availability.AVAILABLE, repo.availability(Organization("8", "h", "only2/h.dsl.gz")))
        assertEquals(Availability.NOT_FOUND, repo.availability(Organization("9", "z", "zz.dsl.gz")))
        assertEquals(CompletedStatus, observe { dm.loadList(arrayListOf(Organization("8", "h", "only2/h.dsl.gz"))) }.last().phase)
        // The download is saved under its bare file name, without the only2 folder.
        assertTrue(File(dir, "h.dsl.gz").exists())
        assertTrue("GET /only2/h.dsl.gz" in second.requests)
        second.close()
    }
}
