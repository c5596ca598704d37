// The side menu's Dictionaries and Settings screens.
package unnamed

import android.app.Activity
import android.content.Intent
import com.example.research.R
import com.example.research.ReSearchApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * IMPORT is the request code that MainActivity.onActivityResult checks before passing picked files
 * to the import manager.
 */
object AppScreens {
    const val IMPORT = 1

    // Keeps quick submissions of sources in order, so none overwrites another.
    private val sourcesLock = Mutex()

    /**
     * Shorthand for the default modifier tagged with tag, which the screens use for lookup.
     */
    private fun tag(tag: String): Modifier = l33.c0(ModifierCompanion.e, tag)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Dictionaries(activity: Activity, app: ReSearchApplication, c: Composer) {
        val repo = app.localDictionaryRepository
        val prefs = app.preferencesManager
        val presenter = app.dictionaryProgressPresenter
        // Coroutines launched from clicks and from submitting the field run in this scope.
        val scope = CoroutineScope(c.S)
        // The address field's state, which starts as an empty string and is read as a String
        // below.
        val address = at1.I(arrayOf(), tm0 { at1.F("") }, c, 0) as SnapshotMutableState
        UiKit.column(c, l33.c0(SizeKt.b, "dictionaries_screen")) {
            UiKit.row(c, ModifierCompanion.e) {
                UiKit.button(c, at1.P(R.string.dictionaries_import, c), tag("dictionaries_import")) {
                    // The picker opens with any MIME type and with multiple selection allowed,
                    // which is why onActivityResult reads clipData first.
                    activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), IMPORT)
                }
                UiKit.button(c, at1.P(R.string.dictionaries_download, c), tag("dictionaries_download")) { app.downloadManager.startLoading() }
            }
            (UiKit.collectAsState(c, presenter.progress, presenter.progress.value).getValue() as Float?)?.let {
                // Progress is a fraction scaled to percent and truncated by toInt, so 0.456 shows
                // as "45 %". No progress row is shown while the value is null.
                UiKit.text(c, "${(it * 100).toInt()} %", tag("dictionaries_progress"))
            }
            (UiKit.collectAsState(c, presenter.message, presenter.message.value).getValue() as String?)?.let {
                UiKit.row(c, ModifierCompanion.e) {
                    UiKit.text(c, it, tag("dictionaries_message"))
                    UiKit.button(c, at1.P(R.string.dialog_close, c), tag("dictionaries_message_close")) { app.downloadManager.dismiss() }
                }
            }
            // A typed source: its id is the normalised address, its name the address's last part; a blank one saves nothing.
            UiKit.textField(c, address.getValue() as String, at1.P(R.string.dictionaries_source_hint, c), tag("source_address"), { address.setValue(it) }) {
                if (it.isBlank()) return@textField
                // The name is the part after the last '/', so an id ending in "/abc" is named
                // "abc", and an id with no '/' is its own name.
                val source = OrganizationCompanion.normalize(it).let { id -> Organization(id, id.substringAfterLast('/'), it) }
                scope.launch { sourcesLock.withLock { prefs.saveOrganizations(prefs.organizations.first() + source) } }
                // The field is cleared at once, before the launched save has finished.
                address.setValue("")
            }
            // The list is empty until the preferences flow first emits.
            for (o in UiKit.collectAsState(c, prefs.organizations, emptyList<Organization>()).getValue() as List<Organization>) {
                UiKit.text(c, o.address, tag("source_item"))
            }
            for (e in UiKit.collectAsState(c, repo.dictionariesFlow, repo.dictionariesFlow.value).getValue() as List<DictionaryEntry>) {
                // Each dictionary row is keyed by the hash of its path, so toggling or deleting
                // one row leaves the others' state alone.
                c.Y(e.path.hashCode())
                Helpers.dictionaryItem(e.rowInfo(), tm0 { scope.launch { repo.toggleDictionaryActive(e.path) }; Unit },
                    tm0 { scope.launch { repo.deleteDictionary(e) }; Unit }, ModifierCompanion.e, null, false, c, 0)
                c.p(false)
            }
        }
    }

    @JvmStatic
    fun Settings(app: ReSearchApplication, c: Composer) {
        val prefs = app.preferencesManager
        val scope = CoroutineScope(c.S)
        // The language defaults to "system", the search bar position to Theme.TOP and the dark
        // theme to false until their preferences emit.
        val language = UiKit.collectAsState(c, prefs.i(), "system").getValue() as String
        val position = UiKit.collectAsState(c, prefs.j(), Theme.TOP).getValue() as Theme
        val dark = UiKit.collectAsState(c, prefs.h(), false).getValue() as Boolean
        UiKit.column(c, l33.c0(SizeKt.b, "settings_screen")) {
            // Each selector's choice is written to preferences in a coroutine, and the screen
            // updates when the collected flow emits the new value.
            AboutComposables.LanguageSelector(language, en0 { scope.launch { prefs.setLanguage(it as String) }; Unit }, ModifierCompanion.e, c, 0)
            AboutComposables.SearchBarPositionSelector(position, en0 { scope.launch { prefs.setTheme(it as Theme) }; Unit }, ModifierCompanion.e, c, 0)
            UiKit.row(c, ModifierCompanion.e) {
                UiKit.text(c, at1.P(R.string.settings_dark_theme, c))
                ob1.e(dark, en0 { scope.launch { prefs.setDarkTheme(it as Boolean) }; Unit }, tag("settings_dark_theme"), true, null, c, 0)
            }
        }
    }
}
