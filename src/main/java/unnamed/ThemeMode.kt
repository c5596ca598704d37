/*
 * Three constants, SYSTEM, LIGHT and DARK, with ordinals 0 to 2.
 */
package unnamed

enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
