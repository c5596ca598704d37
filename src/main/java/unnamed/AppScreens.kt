// The side menu's Dictionaries and Settings screens.
package unnamed

import android.app.Activity
import android.content.Intent
import com.example.research.R
import com.example.research.ReSearchApplication
import kotlinx.coroutines.launch

object AppScreens {
    const val IMPORT = 1

    private fun tag(tag: String): ad1 = l33.c0(xc1.e, tag)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Dictionaries(activity: Activity, app: ReSearchApplication, c: ao0) {
        val repo = app.localDictionaryRepository
        val scope = CoroutineScope(c.S)
        UiKit.column(c, l33.c0(nf2.b, "dictionaries_screen")) {
            UiKit.row(c, xc1.e) {
                UiKit.button(c, at1.P(R.string.dictionaries_import, c), tag("dictionaries_import")) {
                    activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), IMPORT)
                }
                UiKit.button(c, at1.P(R.string.dictionaries_download, c), tag("dictionaries_download")) { app.downloadManager.startLoading() }
            }
            for (e in UiKit.collectAsState(c, repo.dictionariesFlow, repo.dictionariesFlow.value).getValue() as List<DictionaryEntry>) {
                c.Y(e.path.hashCode())
                Helpers.dictionaryItem(e.rowInfo(), tm0 { scope.launch { repo.toggleDictionaryActive(e.path) }; zw2.a },
                    tm0 { scope.launch { repo.deleteDictionary(e) }; zw2.a }, xc1.e, null, false, c, 0)
                c.p(false)
            }
        }
    }

    @JvmStatic
    fun Settings(app: ReSearchApplication, c: ao0) {
        val prefs = app.preferencesManager
        val scope = CoroutineScope(c.S)
        val language = UiKit.collectAsState(c, prefs.i(), "system").getValue() as String
        val position = UiKit.collectAsState(c, prefs.j(), Theme.TOP).getValue() as Theme
        val dark = UiKit.collectAsState(c, prefs.h(), false).getValue() as Boolean
        UiKit.column(c, l33.c0(nf2.b, "settings_screen")) {
            AboutComposables.LanguageSelector(language, en0 { scope.launch { prefs.setLanguage(it as String) }; zw2.a }, xc1.e, c, 0)
            AboutComposables.SearchBarPositionSelector(position, en0 { scope.launch { prefs.setTheme(it as Theme) }; zw2.a }, xc1.e, c, 0)
            UiKit.row(c, xc1.e) {
                UiKit.text(c, at1.P(R.string.settings_dark_theme, c))
                ob1.e(dark, en0 { scope.launch { prefs.setDarkTheme(it as Boolean) }; zw2.a }, tag("settings_dark_theme"), true, null, c, 0)
            }
        }
    }
}
