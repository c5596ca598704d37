// Stands in for Compose/kotlinx pieces SuspendTaskLambda's bodies call with an explicit continuation (interactions, mutex, input session, popup, flows, channels, scroll).
package unnamed

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun cps(c: Continuation<*>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(c: Any, cont: Continuation<*>) = cps(cont) { (this as Flow<Any?>).collect(c as FlowCollector<Any?>) }

suspend fun ValueCollector.put(v: Any?) = suspendCoroutineUninterceptedOrReturn<Any?> { emit(v, it) }

typealias CoroutineOwner = CoroutineScope
typealias ValueFlow = Flow<Any?>
typealias SharedEvents = MutableSharedFlow<Any?>
typealias ProducerChannel = ProducerScope<Any?>
typealias Consumer = FlowCollector<Any?>
typealias Emitter = FlowCollector<Any?>
typealias StateFlowSource = MutableStateFlow<Any?>
typealias ValueHolder = MutableState
typealias MutableValue = MutableState
typealias Anchor = View
typealias TextInputHost = SessionHolder

class StartInteraction
class StopInteraction
class InteractionSink {
    /**
     * Overflow is left at the default, so emit suspends once 16 extra values wait on a slow
     * subscriber; Compose's MutableInteractionSource builds its flow with DROP_OLDEST, so its emit
     * drops the oldest value instead and never suspends.
     */
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    fun emit(i: Any?, c: Continuation<Any?>) = cps(c) { interactions.emit(i) }
}

enum class MutationPriority { Default, UserInput }
object TargetPresets {
    val withAnchor = "anchored"
    val withoutAnchor = "free"
}
class TargetRequest(val preset: Any?)
class MutableController {
    val mutex = Mutex()
    @Volatile var request: TargetRequest? = null
}

/** Kind 5: the controller takes the request; kind 6: the session takes the event. */
class ScopedBlockLambda(private val target: Any?, private val arg: Any?, c: Any?, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind.toInt() == 5) (target as MutableController).request = arg as TargetRequest else (target as Session).state.set(arg)
        return Unit
    }
}

class MutateLambda(val priority: MutationPriority, private val mutex: Mutex, private val block: suspend () -> Any?, c: Any?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The priority is only stored: each block queues on the mutex, while Compose's
     * MutatorMutex.mutate cancels a running block whose priority is not above the new one's.
     */
    override suspend fun invoke(p1: CoroutineScope) = mutex.withLock { block() }
}

object ScopeBuilders {
    fun withScope(block: suspend (CoroutineScope) -> Any?, c: Continuation<Any?>) = cps(c) { coroutineScope { block(this) } }
    fun isActive(scope: CoroutineScope?) = scope!!.isActive
}

object Scopes {
    fun runSupervised(block: suspend (CoroutineScope) -> Any?, c: Continuation<Any?>) = cps(c) { supervisorScope { block(this) } }
}

object ContinuationUtils {
    fun intercepted(c: Continuation<Any?>) = c.intercepted()
}

/** A text input session: commands sent to the editor, its current state, a guard for updates. */
class Session {
    val commands = Commands()
    val state = AtomicReference<Any?>()
    val guard = Guard()
}
class Commands {
    val channel = Channel<InputCommand>(Channel.UNLIMITED)
    fun send(c: InputCommand) = channel.trySend(c)
}
class Guard {
    private val mutex = Mutex()
    fun execute(block: suspend () -> Any?, c: Continuation<Any?>) = cps(c) { mutex.withLock { block() } }
}
class SessionHolder {
    val session = Session()
}
class SessionEvent
enum class InputCommand { StartInput, StopInput }
class InputState
class InputRequest

/** Waits until cancelled; then runs its handler. */
class CancellableWaiter(mode: Int, private val cont: Continuation<Any?>) {
    private var handler: (Throwable?) -> Unit = {}
    /**
     * Empty here; kotlinx's CancellableContinuationImpl links the continuation to its parent Job
     * at this call.
     */
    fun initCancellability() {}
    /**
     * A later call replaces the stored handler, and the handler is attached only when getResult
     * suspends; kotlinx's invokeOnCancellation attaches at once and throws IllegalStateException
     * when a handler is already installed.
     */
    fun invokeOnCancellation(h: (Throwable?) -> Unit) {
        handler = h
    }
    fun getResult() = cps(cont) { suspendCancellableCoroutine<Any?> { it.invokeOnCancellation(handler) } }
}
class CancelCallback(private val request: Any?, private val host: SessionHolder, k: Byte) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        host.session.commands.send(InputCommand.StopInput)
        host.session.state.set(null)
    }
}

/** A popup that follows its anchor on the screen. */
class PopupWindowView(val anchorView: View) : FrameLayout(anchorView.context) {
    val screenLocation = IntArray(2)
    fun updatePosition() {
        translationX = screenLocation[0].toFloat()
        translationY = (screenLocation[1] + anchorView.height).toFloat()
    }
}
class SimpleLambda(k: Byte) : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
object ContextKeys {
    val policyKey = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
object CoroutineHelpers {
    fun frameClockOf(ctx: CoroutineContext) = FrameClocks.from(ctx)
    fun receiveAsFlow(c: ReceiveChannel<Any?>) = c.receiveAsFlow()
}

object Utils {
    fun runWith(p: Flow<Any?>?, c: FlowCollector<Any?>?, cont: Continuation<Any?>) = p!!.collect(c!!, cont)
    fun isDigit(c: Char) = Character.isDigit(c)
}

class IntHolder {
    @JvmField var value = 0
}
class StateHolder {
    val state = MutableStateFlow<Any?>(null)
}
class TransformLambda(arity: Int, c: Any?, k: Byte) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) = p1.emit(p2)
}
class StartLambda(arity: Int, c: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit by TransformLambda(arity, c, 0)
class TransformedFlow(private val src: Flow<Any?>, private val tf: suspend (FlowCollector<Any?>, Any?) -> Unit) : Flow<Any?> {
    constructor(src: Flow<Any?>, tf: suspend (FlowCollector<Any?>, Any?) -> Unit, k: Byte) : this(src, tf)
    constructor(tf: suspend (FlowCollector<Any?>, Any?) -> Unit, src: Flow<Any?>) : this(src, tf)
    override suspend fun collect(collector: FlowCollector<Any?>) = src.transform<Any?, Any?> { tf(this, it) }.collect(collector)
}

/** Hands values on; an Int equal to the last one handed on is skipped. */
class ForwardingCollector(private val last: IntHolder, private val target: suspend (Any?) -> Any?) : FlowCollector<Any?> {
    constructor(last: IntHolder, c: ValueCollector?) : this(last, { v: Any? -> c!!.put(v) })
    @Suppress("UNCHECKED_CAST")
    constructor(c: Any, last: IntHolder) : this(last, { v: Any? -> (c as FlowCollector<Any?>).emit(v) })
    override suspend fun emit(value: Any?) {
        if (value is Int) {
            if (value == last.value) return
            last.value = value
        }
        target(value)
    }
}

class ChannelSource(private val flow: Flow<Any?>) {
    fun collectTo(ch: ProducerScope<Any?>?, c: Continuation<Any?>) = cps(c) { flow.collect { ch!!.send(it) } }
}
class BufferedFlow(private val flow: Flow<Any?>) {
    fun collectInto(vc: ValueCollector?, c: Continuation<Any?>) = cps(c) { flow.buffer().collect { vc!!.put(it) } }
}

/** Progress handed to [handler]; the handler must collect it to its end. */
class ProgressTask(private val on: Boolean, h: suspend (Flow<Any?>) -> Unit) {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    @Suppress("UNCHECKED_CAST") val handler = h as Function2<Any?, Any?, Any?>
    fun isEnabled() = on
}
class CollectionFlag {
    @Volatile var collected = false
}
class ProgressLambda(k: Byte, c: Any?, private val flag: CollectionFlag) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Throwable?) {
        flag.collected = true
    }
}
class OnEachFlow(src: Flow<Any?>, done: ProgressLambda, k: Byte) : Flow<Any?> by src.onCompletion(done)

class SwipeController(val animator: FractionAnimator = FractionAnimator(0f)) {
    val visibility = Visibility()
}
class Visibility {
    val visibleFlag = SnapshotMutableState(true)
}
val FractionAnimator.offset get() = value
fun FractionAnimator.animateBy(d: Float, c: Continuation<Any?>) = cps(c) { animateTo(value + d, MotionSpec(150)) }

/** Relays items to a loader, which loads each one (supervised) into the holder's state. */
class FlowRelay {
    val channel = Channel<RelayItem>(Channel.UNLIMITED)
    fun send(item: RelayItem?, c: Continuation<Any?>) = cps(c) { channel.send(item!!) }
}
class LoaderConfig
fun interface RelayItem {
    suspend fun load(): Any?
}
class LoadLambda(private val holder: StateHolder?, private val relay: FlowRelay?, c: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        for (item in relay!!.channel) p1.launch { holder!!.state.value = item.load() }
        return Unit
    }
}

class DocumentRepository(val source: DocumentSource = DocumentSource())

object FlowOps {
    fun first(f: Flow<Any?>, c: Continuation<Any?>) = cps(c) { f.first() }
    fun firstMatching(f: Flow<Any?>, p: suspend (Any?) -> Boolean, c: Continuation<Any?>) = cps(c) { f.first(p) }
}
object FlowFilters {
    fun distinctUntilChanged(f: Flow<Any?>) = f.distinctUntilChanged()
}
object SnapshotFlows {
    fun flowOf(block: ObservedBlock) = ObservedBlock.flowOf(block)
}

class ViewerState {
    val page = SnapshotMutableState(0)
}
fun interface ViewerCallbacks {
    fun onPage(page: Any?)
}
class ReadLambda(private val viewer: ViewerState?, k: Byte) : ObservedBlock {
    override fun read() = viewer!!.page.getValue()
}
class SyncCollector(private val viewer: ViewerState?, private val callbacks: ViewerCallbacks?, k: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = callbacks!!.onPage(value)
}

class PageController {
    val page = SnapshotMutableState(0)
}
class ScreenModel {
    val events = Events()
}
class Events {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
class PageRead(private val controller: PageController?, k: Byte) : ObservedBlock {
    override fun read() = controller!!.page.getValue()
}
class ValueUpdater(private val holder: MutableState?, k: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = holder!!.setValue(value)
}

/** The items shown; [SnapshotRead] tells whether the item is among them. */
class ContentState {
    val items = SnapshotMutableState(emptyList<Any?>())
}
class ContentItem(val key: Any?)
class SnapshotRead(private val state: ContentState?, private val item: ContentItem?) : ObservedBlock {
    override fun read() = (state!!.items.getValue() as List<*>).contains(item)
}
class PredicateLambda(arity: Int, c: Any?, k: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(p1: Any?) = p1 == true
}

fun interface EventTarget {
    fun onEvent(e: Any?)
}

class ScrollHolder {
    val scrollable = Scrollable()
}
class Scrollable {
    private val mutex = Mutex()
    @Volatile var offset = 0f
    fun scrollBy(d: Float): Float {
        offset += d
        return d
    }
    /**
     * The priority argument is ignored, so a second scroll waits for the first to finish; in
     * Compose a new scroll of equal or higher priority cancels the running one.
     */
    @Suppress("UNCHECKED_CAST")
    fun scroll(p: MutationPriority, block: Function2<Any?, Any?, Any?>?, c: Continuation<Any?>) =
        cps(c) { mutex.withLock { (block as suspend (Scrollable) -> Any?)(this) } }
}

/** Playback state in [store]; [describe] maps a state to what is shown (null: nothing). */
class PlaybackViewModel(val describe: (Any?) -> Any?) {
    val store = PlaybackStore()
}
class PlaybackStore {
    val current = MutableStateFlow<Any?>(null)
    val state = SimpleFlow({ current.collect(it) })
}
open class SimpleFlow(private val block: suspend (FlowCollector<Any?>) -> Unit, k: Byte = 0) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}
class MapLambda(private val vm: PlaybackViewModel, c: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?) = vm.describe(p1)
}
class CombinedFlowLambda(private val src: Flow<Any?>, private val map: MapLambda, c: Any?, k: Byte) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) = src.collect { p1.emit(map(it)) }
}
class FilteredFlow(src: Flow<Any?>, k: Byte) : Flow<Any?> by src.filterNotNull()
class TransformStep(k: Byte, c: Any?, private val vm: PlaybackViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?) = p1
}
class MappedFlow(src: Flow<Any?>, step: TransformStep, c: Any?, k: Byte) : Flow<Any?> by src.map(step)
object FlowAdapters {
    fun wrap(f: Flow<Any?>) = f
}
class EmitCollector(private val emitter: FlowCollector<Any?>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = emitter!!.emit(value)
}

object Texts {
    fun isBlank(s: CharSequence?) = s.isNullOrBlank()
    fun trim(s: CharSequence) = s.trim()
}
object Iterables {
    fun collectionSizeOrDefault(i: Iterable<*>, d: Int) = if (i is Collection<*>) i.size else d
}
object MutableLists {
    fun appendAll(from: List<Any?>, to: MutableList<Any?>) = to.addAll(from)
}
object Sorting {
    fun sortWith(l: MutableList<Any?>, c: Comparator<Any?>) = l.sortWith(c)
}
object Ranges {
    fun until(a: Int, b: Int) = a until b
}
object ListAccess {
    fun first(l: List<*>) = l.first()
}
object Deferreds {
    @Suppress("UNCHECKED_CAST")
    fun awaitAll(jobs: List<Any?>, c: Continuation<Any?>) = cps(c) { (jobs as List<Deferred<Any?>>).awaitAll() }
}
