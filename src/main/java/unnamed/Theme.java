package unnamed;

/** Where the search bar sits: at the top or the bottom of the search screen. */
public enum Theme implements SearchBarPosition {
    TOP,
    BOTTOM
}
