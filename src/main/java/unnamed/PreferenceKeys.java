/*
 * Declares the typed keys of the stored settings as constants, each pairing a string name with its
 * value type, so every read and write of one setting shares the same name and type.
 */
package unnamed;

import java.util.Set;

/** The keys of the stored settings. */
public final class PreferenceKeys {
    public static final PreferencesKey<String> THEME_MODE = new PreferencesKey<>("theme_mode");
    public static final PreferencesKey<String> LANGUAGE = new PreferencesKey<>("language");
    public static final PreferencesKey<String> THEME = new PreferencesKey<>("theme");
    public static final PreferencesKey<String> THEME_VARIANT = new PreferencesKey<>("theme_variant");
    public static final PreferencesKey<Boolean> DARK_THEME = new PreferencesKey<>("dark_theme");
    public static final PreferencesKey<Boolean> CASE_SENSITIVE = new PreferencesKey<>("search_case_sensitive");
    public static final PreferencesKey<Boolean> WHOLE_WORD = new PreferencesKey<>("search_whole_word");
    /**
     * Stored as a Set, so each dictionary entry appears at most once.
     */
    public static final PreferencesKey<Set<String>> DISABLED_DICTIONARIES = new PreferencesKey<>("disabled_dictionaries");
    public static final PreferencesKey<String> ORGANIZATIONS = new PreferencesKey<>("organizations");
    public static final PreferencesKey<Set<String>> SEARCH_HISTORY = new PreferencesKey<>("search_history");

    /**
     * The private constructor keeps the class a holder of constants only, never instantiated.
     */
    private PreferenceKeys() {
    }
}
