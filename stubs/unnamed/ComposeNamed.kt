// Stands in for Compose (runtime, ui, foundation, material3) under the named forms ComposeLambda
// uses: Surface, size modifiers, theme tokens, density and window locals, the node-setting runtime
// helpers, the box measure policy, the modifier materializer, the node factory.
package unnamed

object Surfaces {
    @JvmStatic
    fun Surface(
        modifier: UiModifier?, shape: ShapeSpec?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: ComposableContent, composer: UiComposer, changed: Int, defaults: Int
    ) {
        // Records only the color on a layout node around the content; Material3's Surface also
        // clips and fills by the shape, draws its elevations and provides the content color.
        val node = composer.openNode("layout", (modifier ?: ModifierCompanion.e) as Modifier)
        node.props["color"] = color
        content.invoke(composer, 0)
        composer.p(true)
    }
}

object SizeModifiers {
    @JvmField
    val FILL_MAX_SIZE: UiModifier = SizeKt.b
}

class ShapeSpec(@JvmField val radius: Float)

object ShapeTokens {
    @JvmStatic
    fun resolve(token: Int, composer: UiComposer): ShapeSpec =
        if (token == 1) (composer.j(LocalMaterialTheme.a) as MaterialTheme).shapes.extraLarge else (composer.j(LocalMaterialTheme.a) as MaterialTheme).shapes.medium
}

object ColorTokens {
    @JvmStatic
    fun resolve(token: Int, composer: UiComposer): Long = (composer.j(LocalMaterialTheme.a) as MaterialTheme).a.token(token)
}

interface ScreenDensity : Density {
    fun toDp(px: Int): Float = px / b()
}

class SimpleScreenDensity(private val density: Float, private val fontScale: Float) : ScreenDensity {
    override fun b(): Float = density
    override fun q(): Float = fontScale

    companion object {
        @JvmField
        val DEFAULT = SimpleScreenDensity(1.0f, 1.0f)
    }
}

class WindowSizeInfo(private val width: Int, private val height: Int) {
    fun containerSize(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

object CompositionLocals {
    @JvmField
    val LOCAL_DENSITY: ProvidableCompositionLocal = CompositionLocalsKt.e

    @JvmField
    val LOCAL_WINDOW_INFO = ProvidableCompositionLocal(WindowSizeInfo(0, 0))
}

object RuntimeHelpers {
    /**
     * Returns the flags as given, whereas Compose's updateChangedFlags recombines each parameter's
     * bits rather than passing them through.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic
    fun setNodeValue(setter: Any?, composer: UiComposer, value: Any?) = composer.set(setter, value)

    @JvmStatic
    fun applyCompositeKeyHash(composer: UiComposer) {
        composer.currentNode().setKeyHash(composer.compositeKeyHash.hashCode())
    }
}

object LayoutNodeKeys {
    @JvmField val DEFAULT_ALIGNMENT: Any = z4.f
    @JvmField val SET_MEASURE_POLICY: Any = z4.G
    @JvmField val SET_LOCALS: Any = z4.F
    @JvmField val SET_KEY_HASH: Any = z4.H
    @JvmField val SET_MODIFIER: Any = z4.E
}

class BoxLayoutPolicy(alignment: Any?, propagateMinConstraints: Boolean) : MeasurePolicy(alignment, propagateMinConstraints)

object BoxLayouts {
    @JvmStatic
    fun create(alignment: Any?, propagateMinConstraints: Boolean) = BoxLayoutPolicy(alignment, propagateMinConstraints)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier): UiModifier = br.D(composer, modifier as Modifier)
}

class NodeFactories private constructor() {
    companion object {
        @JvmField
        val COMPANION = NodeFactories()
    }
}

object LayoutNodes {
    @JvmField
    val CONSTRUCTOR: Any = LayoutNode.U
}

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, lambda: Any, composer: UiComposer): ComposableContent {
        val slot = composer.rememberedValue()
        if (slot is Holder) {
            slot.block = lambda as in0
            return slot
        }
        val holder = Holder(lambda as in0)
        composer.updateRememberedValue(holder)
        return holder
    }

    class Holder(@JvmField var block: in0) : ComposableContent {
        override fun invoke(p1: Any?, p2: Any?): Any? = block.e(p1, p2)
    }
}
