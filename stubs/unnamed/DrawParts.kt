// Stands in for Compose's drawing and scrolling values under their named forms (ComposeLambda kinds
// 6, 12, 16): rectangles, corner radii, brushes, strokes, a draw scope that records what it is asked
// to draw (nothing is painted), nested-scroll dispatch, pointer offsets and changes.
package unnamed

private fun pack(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

private fun first(p: Long): Float = java.lang.Float.intBitsToFloat((p ushr 32).toInt())
private fun second(p: Long): Float = java.lang.Float.intBitsToFloat(p.toInt())

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun isEmpty(): Boolean = left >= right || top >= bottom
    val minDimension: Float get() = minOf(right - left, bottom - top)
    val topLeft: Long get() = pack(left, top)
    val size: Long get() = pack(right - left, bottom - top)
}

class RoundedCorners(@JvmField val radius: Long)
class FillBrush(@JvmField val color: Long)
class BorderNode
class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, mask: Int)

object CornerRadii {
    @JvmStatic
    fun shrink(amount: Float, radius: Long): Long =
        pack(maxOf(0.0f, first(radius) - amount), maxOf(0.0f, second(radius) - amount))
}

class DrawCanvas {
    @JvmField var saves = 0
    fun save() { saves++ }
    fun restore() { saves-- }
}

class ClipTransform {
    @JvmField var clip: FloatArray? = null
    /**
     * The op is ignored and the new rectangle replaces any earlier clip. Compose's clipRect with
     * the default Intersect narrows the existing clip.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) { clip = floatArrayOf(left, top, right, bottom) }
}

class DrawingContext(var size: Long) {
    val canvas = DrawCanvas()
    @JvmField val transform: Any = ClipTransform()
}

class DrawingScope(val drawingContext: DrawingContext) {
    @JvmField val ops = ArrayList<String>()

    companion object {
        @JvmStatic
        fun drawRoundedRect(scope: DrawingScope, brush: FillBrush, topLeft: Long, size: Long, radius: Long, style: StrokeStyle?, mask: Int) {
            scope.ops.add("roundRect ${first(topLeft)},${second(topLeft)} ${first(size)}x${second(size)} r=${first(radius)} " +
                (if (style == null) "fill" else "stroke ${style.width}"))
        }
    }
}

class FloatHolder(@JvmField var value: Float)

class ScrollHandler(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean, @JvmField val scrollScope: Any?, private val consume: (Float) -> Float) {
    fun toOffset(delta: Float): Long = if (vertical) pack(0.0f, delta) else pack(delta, 0.0f)
    fun toFloat(offset: Long): Float = if (vertical) second(offset) else first(offset)
    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value
    /**
     * Scope and source are ignored, and only consume sees the delta. Compose also lets
     * nested-scroll parents consume part of the scroll before and after the scrolling node.
     */
    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long = toOffset(consume(toFloat(offset)))
}

class ScrollSession(@JvmField val handler: ScrollHandler)

class OffsetRef(@JvmField var value: Long)

class PointerChange {
    @JvmField var consumed = false
    fun consume() { consumed = true }
}

class PointerOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = pack(first(a) + first(b), second(a) + second(b))
    }
}

enum class HandleType { Cursor, SelectionStart, SelectionEnd }

interface ProgressFlag

interface Checkpoint : ProgressFlag {
    fun perform(type: Int)
}
