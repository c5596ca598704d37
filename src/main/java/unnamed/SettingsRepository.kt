/*
 * Reads and writes the app's preferences through one shared store. Each setting is a flow mapped
 * from the store's data, with a default when the key is absent, and each setter changes keys
 * inside an edit call. Organizations are kept as JSON text through the json field, and the setters
 * rebuild the history and the disabled set from their current value.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's settings, kept in the shared preferences store and read as flows. */
class SettingsRepository(context: Context) {
    private val store: PreferenceDataStore = AboutComposables.getSharedInstance(context)

    /**
     * Shared by decodeOrganizations and saveOrganizations, so the list is written and read with
     * the same serializer settings.
     */
    @JvmField
    val json: Json = Json()

    /** The search history, oldest first. */
    @JvmField
    val n: Flow<List<String>> = store.data.map { it.c(PreferenceKeys.SEARCH_HISTORY)?.toList() ?: emptyList() }

    /**
     * An absent key reads as an empty set, so no path is disabled.
     */
    val disabledDictionaries: Flow<Set<String>> =
        store.data.map { it.c(PreferenceKeys.DISABLED_DICTIONARIES) ?: emptySet() }

    /** The theme mode's name; not checked against [ThemeMode] here. */
    fun k(): Flow<String> = store.data.map { it.c(PreferenceKeys.THEME_MODE) ?: ThemeMode.SYSTEM.name }

    /** The language: "system", "en" or "ru". */
    fun i(): Flow<String> = store.data.map { it.c(PreferenceKeys.LANGUAGE) ?: "system" }

    /** The search bar position. */
    fun j(): Flow<Theme> = store.data.map { prefs ->
        Theme.entries.firstOrNull { it.name == prefs.c(PreferenceKeys.THEME) } ?: Theme.TOP
    }

    /** Whether the dark theme is used. */
    fun h(): Flow<Boolean> = store.data.map { it.c(PreferenceKeys.DARK_THEME) ?: true }

    /**
     * Takes a single snapshot with first() rather than returning a flow; both flags default to
     * false when unset.
     */
    suspend fun t(): SearchSettings = store.data.map {
        SearchSettings(
            caseSensitive = it.c(PreferenceKeys.CASE_SENSITIVE) ?: false,
            wholeWord = it.c(PreferenceKeys.WHOLE_WORD) ?: false,
        )
    }.first()

    val organizations: Flow<List<Organization>> =
        store.data.map { decodeOrganizations(it.c(PreferenceKeys.ORGANIZATIONS)).toList() }

    /**
     * A null or blank text yields an empty list without parsing; any other text is decoded as a
     * list of Organization.
     */
    fun decodeOrganizations(text: String?): Iterable<Organization> =
        if (text.isNullOrBlank()) emptyList() else json.a(ArrayListSerializer(Organization.serializer(), 0.toByte()), text) as List<Organization>

    /** Adds [query] to the search history as its newest entry. */
    suspend fun addSearchHistory(query: String) {
        // Removing the query before adding it moves an existing entry to the end instead of
        // repeating it: history [a, b, c] with query a becomes [b, c, a].
        store.edit { it.d(PreferenceKeys.SEARCH_HISTORY, it.c(PreferenceKeys.SEARCH_HISTORY).orEmpty() - query + query) }
    }

    suspend fun setActive(path: String, active: Boolean) {
        store.edit {
            val disabled = it.c(PreferenceKeys.DISABLED_DICTIONARIES).orEmpty()
            // active true removes the path from the disabled set and false adds it; e.g. {x} with
            // path y and active false becomes {x, y}.
            it.d(PreferenceKeys.DISABLED_DICTIONARIES, if (active) disabled - path else disabled + path)
        }
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        store.edit { it.d(PreferenceKeys.THEME_MODE, mode.name) }
    }

    suspend fun setLanguage(language: String) {
        store.edit { it.d(PreferenceKeys.LANGUAGE, language) }
    }

    suspend fun setDarkTheme(dark: Boolean) {
        store.edit { it.d(PreferenceKeys.DARK_THEME, dark) }
    }

    suspend fun setSearchSettings(settings: SearchSettings) {
        // Both flags are written in the same edit call.
        store.edit {
            it.d(PreferenceKeys.CASE_SENSITIVE, settings.caseSensitive)
            it.d(PreferenceKeys.WHOLE_WORD, settings.wholeWord)
        }
    }

    suspend fun setTheme(theme: Theme) {
        store.edit(LambdaTask(14.toByte(), null, theme) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the sources, then has them normalised and de-duplicated. */
    suspend fun saveOrganizations(list: List<Organization>) {
        store.edit { it.d(PreferenceKeys.ORGANIZATIONS, json.b(ArrayListSerializer(Organization.serializer(), 0.toByte()), list)) }
        // Runs as a second edit after the list has been stored, so it works on the newly written
        // value.
        store.edit(LambdaTask(13.toByte(), null, this) as suspend (MutablePreferences) -> Unit)
    }
}
