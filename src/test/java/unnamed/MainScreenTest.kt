package unnamed

import com.example.research.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: the launcher activity shows the main screen. `-Dresearch.print=true` prints it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theLauncherShowsTheMainScreen() {
        DictionaryServer().use { server ->
            server.serve("sample.dsl.gz", TestDictionaries.gz(folder.root, "sample", "Sample")).useForDownloads()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = waitFor { activity.composition.dump().takeIf { "search_field" in it } }
            if (System.getProperty("research.print") == "true") println(screen)
            assertNotNull(activity.composition.findByTag("menu_button"))
            assertEquals(server.baseUrl, Endpoints.primary())
        }
    }
}
