/*
 * Launches the real MainActivity under Robolectric and drives its composed screen by test tags.
 * One test serves a gz dictionary from a local DictionaryServer, waits for the main screen to
 * render and checks that the primary endpoint is the server's address. The other puts a dictionary
 * in the app's external "dictionaries" folder before launch, types a query, opens the first hit's
 * article and goes back. waitFor polls its block until it returns non-null, so each UI step waits
 * for recomposition.
 */
package unnamed

import com.example.research.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The start: the launcher activity shows the main screen. `-Dresearch.print=true` prints it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theLauncherShowsTheMainScreen() {
        // use closes the server when the block ends, even if an assertion fails.
        DictionaryServer().use { server ->
            server.serve("sample.dsl.gz", TestDictionaries.gz(folder.root, "sample", "Sample")).useForDownloads()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Polls the composition dump until the search field's tag appears, which shows the
            // screen has rendered.
            val screen = waitFor { activity.composition.dump().takeIf { "search_field" in it } }
            // The dump is printed only when the research.print system property is "true".
            if (System.getProperty("research.print") == "true") println(screen)
            assertNotNull(activity.composition.findByTag("menu_button"))
            // After useForDownloads, the primary endpoint is the local server's base URL.
            assertEquals(server.baseUrl, Endpoints.primary())
        }
    }

    @Test
    fun aQueryTypedInTheSearchFieldListsHitsAndOpensTheArticle() {
        // The file must be in place before the activity starts so the app finds it while loading.
        TestDictionaries.gz(File(app().getExternalFilesDir(null), "dictionaries"), "alpha", "Alpha")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = activity.composition
        // Waits for the repository to hold a dictionary; searching earlier would find nothing.
        waitFor { app().localDictionaryRepository.dictionariesFlow.value.takeIf { it.isNotEmpty() } }
        UiKit.submit(waitFor { ui.findByTag("search_field") }, "hello")
        // The lowercase query "hello" finds the headword "Hello" in the first row.
        assertEquals("Hello", waitFor { ui.findByTag("search_result_row_0") }.text)
        val row = ui.findByTag("search_result")
        // The row's dump must name the source dictionary and is used as the failure message.
        assertTrue(row.dump(), "alpha" in row.dump())
        row.click().a()
        assertEquals("a greeting", waitFor { ui.findByTag("article_text") }.text)
        ui.findByTag("article_back").click().a()
        // After going back, the result list is shown again.
        waitFor { ui.findByTag("search_result_row_0") }
    }
}
