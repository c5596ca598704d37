/*
 * Reads and writes the app's SettingsRepository and checks what survives a simulated restart.
 * restart drops the shared preference store and builds a new repository, so values are read back
 * from the store's file. Tests cover first-start defaults, round-tripping every setting, an
 * unknown stored theme mode, a console message on a theme change, and normalising saved sources.
 * tearDown clears settings after each test.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() {
        clearSettings()
    }

    /** A new process: the shared store (kept by an earlier test's process too) is read again from its file. */
    private fun restart() {
        // Dropping the shared instance makes the next access open the store again.
        AboutComposables.sharedInstance = null
        app().preferencesManager = SettingsRepository(app())
    }

    @Test
    fun firstStartEmitsTheDefaults() {
        // Waits for the app's first settings load to finish.
        val loaded = waitFor { app().stateFlow.value as LoadedSettings? }
        // Defaults: system theme mode, "system" language, top bar, dark theme on, default search
        // settings.
        assertEquals(LoadedSettings(ThemeMode.SYSTEM, "system", Theme.TOP, true, SearchSettings()), loaded)
    }

    @Test
    fun changedSettingsAreReadBackAfterARestart() = runBlocking {
        restart()
        val settings = app().preferencesManager
        settings.setThemeMode(ThemeMode.DARK)
        settings.setLanguage("ru")
        settings.setTheme(Theme.BOTTOM)
        settings.setDarkTheme(false)
        settings.setSearchSettings(SearchSettings(caseSensitive = true))
        // Turns off one dictionary path; it should come back in the disabled set.
        settings.setActive("/d/a.dsl.dz", false)
        restart()
        assertEquals(LoadedSettings(ThemeMode.DARK, "ru", Theme.BOTTOM, false, SearchSettings(caseSensitive = true)), app().loadSettings())
        assertEquals(setOf("/d/a.dsl.dz"), app().preferencesManager.disabledDictionaries.first())
    }

    @Test
    fun anUnknownThemeModeGivesSystem() = runBlocking {
        // Writes an unknown raw value under the theme mode key, bypassing the typed setters.
        AboutComposables.getSharedInstance(app()).edit { it.d(PreferenceKeys.THEME_MODE, "PURPLE") }
        assertEquals(ThemeMode.SYSTEM, app().loadSettings().themeMode)
    }

    @Test
    fun changingTheDarkThemeIsPrinted() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Console output goes to a buffer with autoflush so waitFor can see the printed line.
        System.setOut(PrintStream(out, true))
        try {
            runBlocking { app().preferencesManager.setDarkTheme(false) }
            waitFor { out.toString().takeIf { "Dark theme changed: false" in it } }
        } finally {
            // Restored in finally so a timeout does not leave System.out redirected.
            System.setOut(console)
        }
    }

    @Test
    fun sourcesAreNormalisedAndDeDuplicatedOnSave() = runBlocking {
        restart()
        val settings = app().preferencesManager
        // Addresses are trimmed and lose a trailing slash. A second "en" and a "fr" whose address
        // equals en's normalised one are dropped, the first one winning, so two sources remain.
        settings.saveOrganizations(listOf(
            Organization("en", address = " http://host/en.dsl.dz/ "),
            Organization("en", address = "http://host/other.dsl.dz"),
            Organization("fr", address = "http://host/en.dsl.dz"),
            Organization("de", address = "http://host/de.dsl.dz"),
        ))
        restart()
        val saved = app().preferencesManager.organizations.first()
        assertEquals(listOf("en" to "http://host/en.dsl.dz", "de" to "http://host/de.dsl.dz"), saved.map { it.id to it.address })
        // Every saved source comes back selected.
        assertTrue(saved.all { it.selected })
    }
}
