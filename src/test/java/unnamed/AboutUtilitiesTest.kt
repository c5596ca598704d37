/*
 * Pins parseNumeral's reading of CJK numerals and argbFromLstar's gray output to fixed expected
 * values.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The number and colour rules the About composables rest on. */
class AboutUtilitiesTest {
    @Test
    fun numeralsAreReadWithTheirUnits() {
        assertEquals(325L, AboutComposables.parseNumeral(0, 5, "三百二十五"))
        assertEquals(23000L, AboutComposables.parseNumeral(0, 4, "二万三千"))
        assertEquals(2024L, AboutComposables.parseNumeral(0, 4, "二〇二四"))
        // Twenty nines expect 10^18 rather than their digit value, so the result is held to that
        // bound.
        assertEquals(1_000_000_000_000_000_000L, AboutComposables.parseNumeral(0, 20, "九".repeat(20)))
    }

    @Test
    fun lightnessGivesAGray() {
        assertEquals(0xFF777777.toInt(), AboutComposables.argbFromLstar(50f))
        // Lightness of 0.5 and 99.5 expects pure black and pure white, not near-grays.
        assertEquals(0xFF000000.toInt(), AboutComposables.argbFromLstar(0.5f))
        assertEquals(0xFFFFFFFF.toInt(), AboutComposables.argbFromLstar(99.5f))
    }
}
