// Stands in for the Compose pieces DragHandlePainter uses without a composer parameter (the
// composer is UiComposition.currentComposer()): decoration and draw-environment roles, theme and
// string reads, Surface/Box, padding/size/then/semantics modifiers, alignments, and kotlinx's
// withContext on the IO dispatcher.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import com.example.research.ReSearchApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun interface InnerContent {
    @Composable
    fun Content()
}

interface Decorator {
    @Composable
    fun Decorate(content: InnerContent)
}

interface DrawEnvironment {
    val density: ScreenDensity
    val size: Long
    val layoutDirection: LayoutDir
}

interface SharedRole
interface SharedService
interface SharedHandler

enum class LayoutDir { Ltr, Rtl }

val EmptyModifier: UiModifier get() = ModifierCompanion.e

object LocalAppTheme {
    val current: ThemeHolder get() = UiComposition.currentComposer().j(LocalMaterialTheme.a) as MaterialTheme
}

fun themeColor(token: Int): Long = (UiComposition.currentComposer().j(LocalMaterialTheme.a) as MaterialTheme).a.token(token)

fun stringOf(id: Int): String = at1.P(id, UiComposition.currentComposer())

/**
 * The shape argument is ignored, and only the colour is recorded on the node. Compose's Surface,
 * by contrast, clips its content to the shape and paints its background in that shape.
 */
@Composable
fun SurfaceBox(modifier: UiModifier, shape: ShapeSpec, color: Long, content: () -> Unit) {
    val composer = UiComposition.currentComposer()
    val node = composer.openNode("layout", modifier as Modifier)
    node.props["color"] = color
    content()
    composer.p(true)
}

@Composable
fun Box(modifier: UiModifier) {
    BoxKt.a(modifier as Modifier, UiComposition.currentComposer(), 0)
}

fun UiModifier.padding(horizontal: Float = 0.0f, vertical: Float = 0.0f): UiModifier = l33.W(this as Modifier, horizontal, vertical)

fun UiModifier.size(width: Float, height: Float): UiModifier = SizeKt.g(this as Modifier, width, height)

fun UiModifier.then(other: UiModifier): UiModifier = (this as Modifier).O(other as Modifier)

fun UiModifier.withSemantics(mergeDescendants: Boolean, block: ModElement.Semantics.() -> Unit): UiModifier =
    SemanticsModifierKt.a(this as Modifier, mergeDescendants) { (it as ModElement.Semantics).block(); Unit }

/**
 * Reading this property gives back the text set before, and fails when none was set. In Compose,
 * the getter of this semantics property always throws.
 */
var ModElement.Semantics.contentDescription: String
    get() = values["contentDescription"] as String
    set(value) { values["contentDescription"] = value }

interface ContentAlignment

class BiasPosition(@JvmField val horizontal: Float, @JvmField val vertical: Float) : ContentAlignment
class VerticalBias(@JvmField val bias: Float)
class HorizontalBias(@JvmField val bias: Float)

class AlignElement(@JvmField val alignment: BiasPosition) : Modifier {
    override fun collect(out: MutableList<ModElement>) {
        out.add(ModElement.other("align", alignment))
    }
}

class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class TaggedOperation(@JvmField val tag: Int)
class TaggedHandler(@JvmField val tag: Int)
class TaggedCallback(@JvmField val tag: Int)
class TaggedListener(@JvmField val tag: Int)
class IndexedHandler(@JvmField val index: Int)

val IoScheduler: CoroutineContext get() = Dispatchers.IO

suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

fun resolveUri(uri: Uri, context: Context): ByteArray? =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

fun resolveUris(context: ReSearchApplication, first: Uri, second: Uri): Pair<ByteArray?, ByteArray?> =
    resolveUri(first, context) to resolveUri(second, context)
