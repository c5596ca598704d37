/*
 * Drives the side menu's screens through MainActivity. open taps the menu button, then the item
 * tagged "menu_<id>", and waits until the menu's current id matches. nodes flattens the
 * composition tree together with every open dialog's tree, and node polls it for a tag, so later
 * steps always wait for recomposition. tearDown clears the primary endpoint property and the
 * settings, so one test's server address and choices do not reach the next.
 */
package unnamed

import android.content.Intent
import com.example.research.MainActivity
import com.example.research.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The side menu's Dictionaries, Settings and About screens, driven from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        System.clearProperty(Endpoints.PRIMARY_PROPERTY)
        clearSettings()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Pre-order walk: each node comes before its children.
     */
    private fun UiNode.all(): List<UiNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Dialog roots are included so tags inside an open dialog, such as the licence dialog, can be
     * found.
     */
    private fun MainActivity.nodes() = composition.root.all() + composition.dialogs.values.flatMap { it.root.all() }
    private fun MainActivity.node(tag: String) = waitFor { nodes().firstOrNull { it.tag() == tag } }
    private fun MainActivity.open(id: String) {
        node("menu_button").click().a()
        node("menu_$id").click().a()
        // Waits until the menu's current screen is the one just chosen, so later lookups see that
        // screen.
        waitFor { menu.current.getValue().takeIf { it == id } }
    }

    @Test
    fun dictionariesListToggleAndDelete() {
        val dir = File(app().getExternalFilesDir(null), "dictionaries")
        // One dictzip and one plain dictionary, so both format labels appear.
        val files = listOf(TestDictionaries.dz(dir, "En-Ru", "English-Russian"), TestDictionaries.plain(dir, "De-En", "German-English"))
        val a = start()
        a.open("dictionaries")
        val rows = { a.nodes().filter { it.tag() == "dictionary_item" } }
        // Compared as a set because row order is not asserted; each row shows title, format and
        // entry count.
        assertEquals(setOf(listOf("German-English", "DSL", "4 entries"), listOf("English-Russian", "DSL.DZ", "4 entries")),
            waitFor { rows().takeIf { it.size == 2 } }.map { it.texts() }.toSet())

        // The switch tag turns "En-Ru" into "En_Ru"; its change handler is called with false to
        // turn the dictionary off.
        a.node("dictionary_switch_En_Ru").onChange.f(false)
        waitFor { a.node("dictionary_switch_En_Ru").takeUnless { it.checked } }
        // The disabled set stores the dictionary's file path.
        assertEquals(setOf(files[0].path), runBlocking { app().preferencesManager.disabledDictionaries.first() })

        val german = { rows().first { "German-English" in it.texts() } }
        // Swiping left by 100 on the row's gesture node reveals the delete button.
        PointerInputScope.swipe(german().all().first { it.gestures().isNotEmpty() }, -100f)
        waitFor { german().all().firstOrNull { it.type == "button" } }.click().a()
        assertEquals(listOf("English-Russian"), waitFor { rows().takeIf { it.size == 1 } }.map { it.texts()[0] })
        // Neither the plain file nor a dictzip copy of it is left on disk.
        assertFalse(files[1].exists() || File(dir, "De-En.dsl.dz").exists())

        // A fresh activity followed by an explicit load shows that the deleted dictionary is not
        // found again.
        start()
        val repo = app().localDictionaryRepository
        runBlocking { DictionaryLoader(repo, app().downloadDictionaryRepository).load() }
        assertEquals(listOf(files[0].path), repo.dictionariesFlow.value.map { it.path })
    }

    /** Sources typed on the Dictionaries screen are downloaded and listed; a missing one shows its message. */
    @Test
    fun typedSourcesAreDownloadedAndListedAndAMissingOneShowsItsMessage() {
        val dir = File(app().getExternalFilesDir(null), "dictionaries")
        // The server serves a gz file and a plain text file under a subpath, and use closes it at
        // the end.
        DictionaryServer().serve("e.dsl.gz", TestDictionaries.gz(folder.root, "e", "E"))
            .serve("dl/f.dsl", TestDictionaries.text("F").toByteArray()).useForDownloads().use {
            val a = start()
            a.open("dictionaries")
            // The blank address is ignored, and "dl/f.dsl/" counts as a duplicate of "dl/f.dsl",
            // so two items are listed.
            for (address in listOf("e.dsl.gz", "  ", "dl/f.dsl", "dl/f.dsl/")) UiKit.submit(a.node("source_address"), address)
            assertEquals(listOf("e.dsl.gz", "dl/f.dsl"), waitFor { a.nodes().filter { it.tag() == "source_item" }.takeIf { it.size == 2 } }.map { it.text })
            a.node("dictionaries_download").click().a()
            assertEquals(setOf("E", "F"), waitFor { a.nodes().filter { it.tag() == "dictionary_item" }.takeIf { it.size == 2 } }.map { it.texts()[0] }.toSet())
            // Index files are filtered out; the plain download is kept alongside its dictzip copy.
            assertEquals(listOf("e.dsl.gz", "f.dsl", "f.dsl.dz"), dir.list()!!.filter { !it.contains(".idx") }.sorted())

            // Saving a source that the server does not serve makes the next download fail.
            runBlocking { app().preferencesManager.saveOrganizations(listOf(Organization("m", "m", "missing.dsl.gz"))) }
            waitFor { a.nodes().firstOrNull { it.text == "missing.dsl.gz" } }
            a.node("dictionaries_download").click().a()
            assertEquals(app().getString(R.string.download_file_not_found), a.node("dictionaries_message").text)
            a.node("dictionaries_message_close").click().a()
            // takeIf gives true only once no message is shown, so waitFor keeps polling until
            // then.
            waitFor { a.nodes().none { it.tag() == "dictionaries_message" }.takeIf { it } }
        }
    }

    @Test
    fun aboutShowsLinksLibrariesLicenceAndBackReturns() {
        val a = start()
        a.open("settings")
        // About is opened from Settings, so Back is expected to return to Settings.
        a.open("about")
        a.node("about_library_row")
        val texts = a.nodes().mapNotNull { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf("ReSearch", "Website", "Changelog")) && texts.any { "1.0" in it })
        // At least three library rows are listed.
        assertTrue(a.nodes().count { it.tag() == "about_library_row" } >= 3)

        // Picks the app's own Website link: clickable and not the row tagged as a library's
        // website.
        a.nodes().first { it.text == "Website" && it.onClick != null && it.tag() != "about_library_website" }.click().a()
        val intent = shadowOf(a).nextStartedActivity
        // The click starts a VIEW intent whose data is the website address.
        assertEquals(Intent.ACTION_VIEW to AboutLinkClick.WEBSITE, intent.action to intent.dataString)

        a.node("about_library_row").click().a()
        a.node("license_dialog_close").click().a()
        // Closing the licence dialog leaves no dialog open.
        waitFor { a.composition.dialogs.takeIf { it.isEmpty() } }

        a.onBackPressed()
        assertEquals("settings", waitFor { a.menu.current.getValue() })
    }

    @Test
    fun russianAndBottomBarAreAppliedAndKept() {
        val a = start()
        a.open("settings")
        // Choosing Russian recomposes the screen, so the test waits for a Russian label to appear.
        a.node("language_ru").click().a()
        waitFor { a.nodes().firstOrNull { it.text == "Тёмная тема" } }
        a.node("search_bar_BOTTOM").click().a()
        a.node("settings_dark_theme").onChange.f(false)
        // Waits until the stored setting reads false, so the second activity starts from saved
        // values.
        waitFor { runBlocking { app().preferencesManager.h().first() }.takeUnless { it } }

        // A second activity shows that language, bar position and theme were saved, not just kept
        // in the first screen.
        val b = start()
        waitFor { b.nodes().firstOrNull { it.text == "Меню" } }
        // With the bar at the bottom, the search bar is the last child of the search tab.
        waitFor { b.node("search_tab").children.last().takeIf { it.tag() == "search_bar" } }
        assertEquals(Theme.BOTTOM, runBlocking { app().preferencesManager.j().first() })
    }
}
