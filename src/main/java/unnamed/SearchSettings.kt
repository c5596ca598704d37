package unnamed

/** How a query is matched against the headwords. */
data class SearchSettings(
    val caseSensitive: Boolean = false,
    val wholeWord: Boolean = false,
)
