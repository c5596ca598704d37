/*
 * Tests installBaselineProfile, lifecycle dispatch setup, Rect intersection and the replay and
 * argument cases asserted for wx0.g and wx0.h. The profile test makes the fixed device profile
 * folder on the host and installs once without an asset. It then installs with a profile asset
 * served from a temporary APK through a wrapped context, checking the results reported to
 * DiagnosticsCallback, the written header and the marker file. Folders it created are deleted
 * afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.util.concurrent.Executor
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val made = ArrayList<File>()
    private var target: File? = null

    /** installBaselineProfile's fixed device path: the folders missing on this host are made, and removed after. */
    private fun target(): File {
        val dir = File("/data/misc/profiles/cur/0/${app().packageName}")
        // Records each ancestor of dir that does not exist yet, deepest first, so tearDown deletes
        // children before parents.
        generateSequence(dir) { it.parentFile }.takeWhile { !it.exists() }.toCollection(made)
        check(dir.isDirectory || dir.mkdirs()) { "$dir cannot be made on this host" }
        return File(dir, "primary.prof").also { target = it }
    }

    @After
    fun tearDown() {
        // The profile goes before the made folders, since a folder must be empty to be deleted.
        target?.delete()
        made.forEach { it.delete() }
    }

    /** The app's context whose assets also hold [name] (the build packs no assets). */
    private fun appWithAsset(name: String, bytes: ByteArray): Context {
        val apk = folder.newFile("assets.apk")
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/$name")); it.write(bytes) }
        // AssetManager's constructor and addAssetPath are reached by reflection because they are
        // not part of the public SDK.
        val assets = AssetManager::class.java.getConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        val appContext = object : ContextWrapper(app()) { override fun getAssets() = assets }
        // Only getApplicationContext returns the context with the new assets, so the profile is
        // found only through the application context.
        return object : ContextWrapper(app()) { override fun getApplicationContext() = appContext }
    }

    /**
     * The direct Executor runs the install on the calling thread, so the callback's results are
     * ready when the call returns.
     */
    private fun install(context: Context) = DiagnosticsCallback().also { Helpers.installBaselineProfile(context, Executor { it.run() }, it, false) }.a

    @Test
    fun theBaselineProfileIsWrittenOnceWithItsMarkerAndAMissingOneIsReported() {
        val target = target()
        val marker = File(app().filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        assertEquals(listOf(6), install(app()))
        // Without a profile asset no marker file is written.
        assertFalse(marker.exists())
        val profile = ByteArrayOutputStream().apply { write("pro\u0000010\u0000".toByteArray()) }
        DexProfileData.write(profile, DexProfileData.V010, arrayOf(DexProfileData("base.apk", 1, "classes".toByteArray())))
        val context = appWithAsset("dexopt/baseline.prof", profile.toByteArray())
        assertEquals(listOf(9, 1), install(context))
        // The installed file begins with a different 8-byte header than the asset, and the marker
        // holds the package's lastUpdateTime as a long.
        assertEquals("pro\u0000015\u0000", String(target.readBytes().copyOf(8)))
        assertEquals(app().packageManager.getPackageInfo(app().packageName, 0).lastUpdateTime, DataInputStream(marker.inputStream()).use { it.readLong() })
        // A repeat install with the marker in place reports a different result than the first
        // write.
        assertEquals(listOf(2), install(context))
    }

    @Test
    fun theLifecycleReportFragmentIsAddedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LifecycleHelper.setupLifecycleDispatch(activity)
        // A second call must not add another ReportFragment.
        LifecycleHelper.setupLifecycleDispatch(activity)
        assertEquals(1, activity.fragmentManager.fragments.count { it is ReportFragment })
    }

    @Test
    fun rectanglesAndSharedFlowRules() {
        assertEquals(Rect(5f, 5f, 10f, 10f), Rect(0f, 0f, 10f, 10f).intersect(Rect(5f, 5f, 20f, 20f)))
        // Rectangles that only share an edge intersect to an empty rect.
        assertTrue(Rect(0f, 0f, 10f, 10f).intersect(Rect(10f, 0f, 20f, 10f)).isEmpty())
        // SearchViewModel's event channel: defaults 5 give no replay, one buffered value, suspend
        val channel = wx0.h(1, 5, null)
        channel.tryEmit("q")
        assertEquals(emptyList<Any?>(), channel.replayCache)
        assertEquals(listOf("q"), wx0.g(1, 0, dn.SUSPEND).apply { tryEmit("q") }.replayCache)
        // Negative first or second arguments, and DROP_OLDEST with both zero, throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { wx0.g(-1, 0, dn.SUSPEND) }
        assertThrows(IllegalArgumentException::class.java) { wx0.g(0, -1, dn.SUSPEND) }
        assertThrows(IllegalArgumentException::class.java) { wx0.g(0, 0, dn.DROP_OLDEST) }
    }
}
