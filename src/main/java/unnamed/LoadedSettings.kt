package unnamed

/** The settings read at start, each already falling back to its default. */
data class LoadedSettings(
    val themeMode: ThemeMode,
    val language: String,
    val theme: Theme,
    val useDarkTheme: Boolean,
    val searchSettings: SearchSettings,
)
