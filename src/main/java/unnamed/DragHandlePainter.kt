/*
 * Supplies a composable drag handle: a padded surface carrying an accessibility label and holding
 * a fixed-size inner box. One class serves several interfaces at once and reports fixed
 * environment values: a shared density, left-to-right layout and an unspecified size. Two suspend
 * helpers move URI resolution onto IoScheduler. The companion holds bias constants for alignment
 * and prebuilt instances keyed by tag byte.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import com.example.research.R
import com.example.research.ReSearchApplication

/**
 * The tag is read only by toString, so instances differ only in how they print.
 */
class DragHandlePainter(val tag: Byte) : Decorator, DrawEnvironment, SharedRole, SharedService, SharedHandler {

    @Composable
    override fun Decorate(content: InnerContent) {
        // Renders the content unchanged, adding no wrapper or layout of its own.
        content.Content()
    }

    override val density: ScreenDensity
        get() = DENSITY

    @Composable
    fun drawHandle(
        modifier: UiModifier = EmptyModifier,
        width: Float = 32.0f,
        height: Float = 4.0f,
        shape: ShapeSpec = LocalAppTheme.current.shapes.extraLarge,
        color: Long = themeColor(18)
    ) {
        // The label is read from resources during composition and set as the surface's content
        // description.
        val a11yLabel = stringOf(R.string.m3c_bottom_sheet_drag_handle_description)
        SurfaceBox(
            modifier = modifier
                .padding(vertical = 22.0f)
                .withSemantics(mergeDescendants = false) { contentDescription = a11yLabel },
            shape = shape,
            color = color
        ) {
            // The inner box sets the visible handle size, 32 by 4 by default, and the surface
            // paints it with the given shape and color.
            Box(EmptyModifier.size(width = width, height = height))
        }
    }

    fun align(modifier: UiModifier, alignment: ContentAlignment): UiModifier {
        // The cast needs a BiasPosition, so any other ContentAlignment throws ClassCastException.
        return modifier.then(AlignElement(alignment as BiasPosition))
    }

    /**
     * Suspends the caller while resolveUri runs on IoScheduler, then returns its result.
     */
    suspend fun loadUri(context: Context, uri: Uri) =
        switchContext(IoScheduler) { resolveUri(uri, context) }

    // Packed pair of Float.NaN bit patterns: the size is unspecified.
    override val size: Long
        get() = 9205357640488583168L

    /**
     * Both URIs are resolved inside a single switch to IoScheduler, not two separate ones.
     */
    suspend fun loadPair(
        context: ReSearchApplication,
        qrUri: Uri,
        pfpUri: Uri
    ) = switchContext(IoScheduler) { resolveUris(context, qrUri, pfpUri) }

    override val layoutDirection: LayoutDir
        get() = LAYOUT_DIRECTION

    /**
     * Only tag 20 prints as {}; every other tag keeps the inherited text.
     */
    override fun toString(): String = when (tag) {
        20.toByte() -> "{}"
        else -> super.toString()
    }

    companion object {
        /**
         * Each bias runs from -1 to 1 on its axis, with 0 centred. Going by the names, the first
         * value is horizontal and the second is vertical.
         */
        val TOP_START = BiasPosition(-1.0f, -1.0f)
        val TOP_CENTER = BiasPosition(0.0f, -1.0f)
        val TOP_END = BiasPosition(1.0f, -1.0f)
        val CENTER_START = BiasPosition(-1.0f, 0.0f)
        val CENTER = BiasPosition(0.0f, 0.0f)
        val CENTER_END = BiasPosition(1.0f, 0.0f)
        val BOTTOM_START = BiasPosition(-1.0f, 1.0f)
        val BOTTOM_CENTER = BiasPosition(0.0f, 1.0f)
        val BOTTOM_END = BiasPosition(1.0f, 1.0f)
        val TOP = VerticalBias(-1.0f)
        val CENTER_VERTICALLY = VerticalBias(0.0f)
        val BOTTOM = VerticalBias(1.0f)
        val START = HorizontalBias(-1.0f)
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        val END = HorizontalBias(1.0f)
        /**
         * Shared instances, one per listed tag, let callers reuse a painter instead of building a
         * new one.
         */
        val WITH_TAG_1 = DragHandlePainter(1)
        val WITH_TAG_2 = DragHandlePainter(2)
        val WITH_TAG_3 = DragHandlePainter(3)
        val WITH_TAG_4 = DragHandlePainter(4)
        val WITH_TAG_5 = DragHandlePainter(5)
        val WITH_TAG_6 = DragHandlePainter(6)
        val WITH_TAG_7 = DragHandlePainter(7)
        val OPERATION_TAG_7 = TaggedOperation(7)
        val WITH_TAG_9 = DragHandlePainter(9)
        val HANDLER_TAG_19 = TaggedHandler(19)
        val CALLBACK_TAG_23 = TaggedCallback(23)
        val CALLBACK_TAG_24 = TaggedCallback(24)
        val CALLBACK_TAG_25 = TaggedCallback(25)
        val CALLBACK_TAG_26 = TaggedCallback(26)
        val LISTENER_TAG_17 = TaggedListener(17)
        val WITH_TAG_10 = DragHandlePainter(10)
        val INDEXED_HANDLER_0 = IndexedHandler(0)
        val INDEXED_HANDLER_1 = IndexedHandler(1)
        val INDEXED_HANDLER_2 = IndexedHandler(2)
        val WITH_TAG_12 = DragHandlePainter(12)
        val WITH_TAG_13 = DragHandlePainter(13)
        val WITH_TAG_14 = DragHandlePainter(14)
        val WITH_TAG_15 = DragHandlePainter(15)
        val WITH_TAG_16 = DragHandlePainter(16)
        val WITH_TAG_17 = DragHandlePainter(17)
        val WITH_TAG_18 = DragHandlePainter(18)
        val LAYOUT_DIRECTION = LayoutDir.Ltr
        val DENSITY = SimpleScreenDensity(1.0f, 1.0f)
        val WITH_TAG_19 = DragHandlePainter(19)
        val WITH_TAG_20 = DragHandlePainter(20)
        val WITH_TAG_21 = DragHandlePainter(21)
        /**
         * Every edge is NaN, which marks the rectangle unspecified in the same way as size.
         */
        val UNSPECIFIED_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        val WITH_TAG_23 = DragHandlePainter(23)
        val WITH_TAG_24 = DragHandlePainter(24)
        val WITH_TAG_25 = DragHandlePainter(25)
        val WITH_TAG_26 = DragHandlePainter(26)
        val WITH_TAG_27 = DragHandlePainter(27)
        val WITH_TAG_28 = DragHandlePainter(28)
        val WITH_TAG_29 = DragHandlePainter(29)
    }
}
