package unnamed;

import java.util.Set;

/** The keys of the stored settings. */
public final class PreferenceKeys {
    public static final ku1<String> THEME_MODE = new ku1<>("theme_mode");
    public static final ku1<String> LANGUAGE = new ku1<>("language");
    public static final ku1<String> THEME = new ku1<>("theme");
    public static final ku1<String> THEME_VARIANT = new ku1<>("theme_variant");
    public static final ku1<Boolean> DARK_THEME = new ku1<>("dark_theme");
    public static final ku1<Boolean> CASE_SENSITIVE = new ku1<>("search_case_sensitive");
    public static final ku1<Boolean> WHOLE_WORD = new ku1<>("search_whole_word");
    public static final ku1<Set<String>> DISABLED_DICTIONARIES = new ku1<>("disabled_dictionaries");
    public static final ku1<String> ORGANIZATIONS = new ku1<>("organizations");
    public static final ku1<Set<String>> SEARCH_HISTORY = new ku1<>("search_history");

    private PreferenceKeys() {
    }
}
