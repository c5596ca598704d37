/*
 * Supplies the objects that MediaLoadingCoroutine's bodies call. These cover the dictionaries
 * folder's listing, indexing and copying, a seekable transition's frame loop, an exclusive-run
 * slot and a state-read observer. Members that take a continuation go through call, which starts a
 * suspend block with the caller's continuation and returns either COROUTINE_SUSPENDED or the
 * block's value. The public suspend entry points build a MediaLoadingCoroutine and run it through
 * runBody. Copy failures travel back as ResultFailure values inside a ResultBox, not as
 * exceptions. MediaLibrary registers itself in a shared map keyed by its folder's absolute path,
 * and SelectionApplyTask finds it there.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// The collaborators of MediaLoadingCoroutine's bodies. Members taking a continuation are called
// from its state machine: they return COROUTINE_SUSPENDED or their value.

@Suppress("UNCHECKED_CAST")
private fun call(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

// A value returned at once is the raw value; a later resume carries it in a ResultBox.
@Suppress("UNCHECKED_CAST")
private fun callBoxed(cont: Continuation<*>, block: suspend () -> Any?): Any? {
    // The result comes back in one of two forms. A block that finishes without suspending returns
    // its raw value. A block that suspends resumes the caller with the value wrapped in a
    // ResultBox. Callers therefore have to accept both forms, for example a path String or a
    // ResultBox holding that path.
    val target = cont as Continuation<Any?>
    return block.startCoroutineUninterceptedOrReturn(Continuation(target.context) { r ->
        target.resumeWith(r.map { ResultBox(it) })
    })
}

/**
 * Hands the current continuation to the body. The body's immediate return value becomes this
 * call's value, while COROUTINE_SUSPENDED suspends the caller until the body resumes it.
 */
private suspend fun runBody(body: MediaLoadingCoroutine, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> body.invoke(receiver, c) }

class ResultBox(@JvmField val value: Any?) {
    companion object {
        /**
         * Non-null only when the value is a ResultFailure. A path string or Unit gives null.
         */
        fun exceptionOf(value: Any?): Throwable? = (value as? ResultFailure)?.exception
    }
}

class ResultFailure(@JvmField val exception: Throwable)

class IntBox {
    @JvmField var value = 0
}

class AsyncMutex {
    private val mutex = Mutex()
    /**
     * Locks without an owner token. kotlinx's Mutex rejects an unlock whose non-null owner differs
     * from the locking one, so unlock here goes with a null owner.
     */
    fun lock(cont: Continuation<*>): Any? = call(cont) { mutex.lock(null) }
    fun unlock(owner: Any?) = mutex.unlock(owner)
    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock(null)
        // The finally block releases the lock even when block throws or is cancelled.
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }
}

object Delays {
    fun delay(millis: Long, cont: Continuation<*>): Any? = call(cont) { kotlinx.coroutines.delay(millis) }
}

object Rounding {
    fun roundToLong(value: Double): Long = value.roundToLong()
}

object TextChecks {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object TextMatching {
    /**
     * A null id never matches. Only id is normalized, while key is compared as given.
     */
    fun matches(id: String?, key: String): Boolean = id != null && TextNormalizer.normalize(id) == key
}

object ListSelection {
    fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}

// ---- bodies 0 to 3: the dictionaries folder, listed into DictionaryManager's list ----

/** A dictionary file of the folder; its key is the file's base name. */
class IndexedEntry(@JvmField val file: FileEntry) {
    val key: String? get() = keyOfPath(file.path)
}

/**
 * Strips the .gz, .dz and .dsl suffixes once each, in that order, after lowercasing the file name.
 * Example: "/d/En.dsl.dz" becomes "en.dsl.dz", then "en.dsl", then "en". A name that is only a
 * suffix, such as ".dsl", ends blank and gives null. A URI without a path falls back to the raw
 * string.
 */
fun keyOfPath(path: String?): String? {
    if (path.isNullOrBlank()) return null
    var name = File(Uri.parse(path).path ?: path).name.lowercase()
    for (suffix in listOf(".gz", ".dz", ".dsl")) name = name.removeSuffix(suffix)
    return name.ifBlank { null }
}

fun SourceItem.Companion.keyFor(path: String?): String? = keyOfPath(path)

class FolderLister(private val manager: DictionaryManager) {
    // Returns the wrapped list directly without using the continuation, so this call never
    // suspends.
    fun list(uri: Uri, cont: Continuation<*>): Any? = manager.listDictionaries(uri.path ?: "").map { IndexedEntry(it) }
}

/** The dictionary list as an index of a folder. */
class MediaIndex(@JvmField val manager: DictionaryManager) {
    @JvmField val lister: Any? = FolderLister(manager)

    /**
     * Reads the flow's current value on every call, so dictionaries added earlier in a loop are
     * seen by later checks.
     */
    private fun listed(): List<DictionaryEntry> = manager.dictionariesFlow.value

    /**
     * Skips files already listed under the same absolute path. Otherwise it reads the stored index
     * metadata, and when there is none it indexes the file and reads again. A failed indexing or
     * still-missing metadata skips the file without an error.
     */
    fun insertEntries(uri: Uri, entries: List<*>?, cont: Continuation<*>): Any? = call(cont) {
        for (item in entries.orEmpty()) {
            val file = (item as IndexedEntry).file
            if (listed().any { it.path == File(file.path).absolutePath }) continue
            val entry = manager.readIndexMetadata(file)
                ?: if (manager.indexDictionary(file, object : IndexingListener {}) is DictionaryResult.Success<*>) {
                    manager.readIndexMetadata(file)
                } else null
            if (entry != null) manager.addDictionary(entry)
        }
    }

    fun updateEntries(uri: Uri, entries: List<*>?, cont: Continuation<*>): Any? = call(cont) {
        var list = listed()
        for (item in entries.orEmpty()) {
            val file = (item as IndexedEntry).file
            // Files not already listed are ignored here. A fresh entry keeps the old active flag,
            // so an update never switches a dictionary on or off.
            val old = list.firstOrNull { it.path == File(file.path).absolutePath } ?: continue
            val fresh = manager.readIndexMetadata(file)?.copy(active = old.active) ?: continue
            if (fresh != old) list = list.map { if (it === old) fresh else it }
        }
        // The list object changes only when at least one entry was replaced, so an unchanged
        // folder does not call replaceDictionaries.
        if (list !== listed()) manager.replaceDictionaries(list)
    }

    /** Drops listed dictionaries of the folder that are neither among the entries nor kept (by path or key). */
    fun removeStale(uri: Uri, keep: Set<*>, entries: List<*>?, cont: Continuation<*>): Any? = call(cont) {
        // Only dictionaries directly inside this folder can be dropped. Such a dictionary stays
        // when its path is among the entries or in keep, or when its key is in keep. Example: keep
        // containing "en" keeps "/f/en.dsl.dz" even after the file is gone.
        val folder = File(uri.path ?: "").absoluteFile
        val present = entries.orEmpty().map { File((it as IndexedEntry).file.path).absolutePath }.toSet()
        val list = listed()
        val kept = list.filter {
            File(it.path).absoluteFile.parentFile != folder || it.path in present || it.path in keep || keyOfPath(it.path) in keep
        }
        // replaceDictionaries is called only when something was dropped.
        if (kept.size != list.size) manager.replaceDictionaries(kept)
    }

    suspend fun refresh(uri: Uri, keep: Set<*>, entries: List<*>? = null): ResultBox =
        runBody(MediaLoadingCoroutine(entries, this, uri, keep, null), null) as ResultBox
}

class TaggedPair(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val tag: Int)

class TaskContext {
    @JvmField var onProgress: ((Int, Int) -> Unit)? = null
    fun forScope(scope: CoroutineScope): Any? = scope
}

class TransferOptions(@JvmField val overwrite: Boolean = false)

/** Copies picked files into the dictionaries folder. */
class FileTransfers(private val context: android.content.Context) {
    /**
     * A URI with no scheme or the file scheme is opened as a plain file. Any other scheme goes
     * through the content resolver, and a null stream becomes an IOException.
     */
    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") FileInputStream(uri.path!!)
        else context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")

    fun prepare(uri: Uri, fileName: String, cont: Continuation<*>): Any? = call(cont) {
        // The name must be non-blank and free of '/'. The source is then opened once and closed on
        // the IO dispatcher, so an unreadable source fails here before any copy starts.
        require(fileName.isNotBlank() && !fileName.contains('/')) { "Invalid file name: $fileName" }
        withContext(Dispatchers.IO) { open(uri).close() }
    }

    /** Copies uri into destination as a dictzip (a .dz as is, a .dsl or .gz packed); the file's path or a ResultFailure. */
    fun transfer(destination: String, uri: Uri, fileName: String, options: TransferOptions, attempts: Int, attempt: Int, cont: Continuation<*>): Any? =
        callBoxed(cont) { copy(destination, uri, fileName, options, attempts, attempt) }

    /**
     * Works out the target name. A .dz name is kept and its bytes copied as is. A .gz name loses
     * ".gz", is gunzipped and recompressed with DictZip, and gets ".dz". Any other name is
     * compressed and gets ".dz". Example: "en.dsl.gz" gives base "en.dsl" and target "en.dsl.dz".
     */
    private suspend fun copy(destination: String, uri: Uri, fileName: String, options: TransferOptions, attempts: Int, attempt: Int): Any? =
        withContext(Dispatchers.IO) {
            val packed = fileName.endsWith(".dz", true)
            val gz = fileName.endsWith(".gz", true)
            val base = if (gz) fileName.dropLast(3) else fileName
            val target = File(destination, if (packed) fileName else "$base.dz")
            // Counts from attempt, so attempt 0 with attempts 3 allows three tries. When attempt
            // is already at or above attempts, the first failure is returned at once.
            var tries = attempt
            while (true) {
                // Writes to a ".part" file and renames it, so the target name appears only for a
                // complete copy. The part file is deleted after every IOException.
                val part = File(target.path + ".part")
                try {
                    // An existing target is returned untouched unless overwrite is set.
                    if (target.exists() && !options.overwrite) return@withContext target.path
                    target.parentFile?.mkdirs()
                    open(uri).use { raw ->
                        part.outputStream().use { out ->
                            if (packed) raw.copyTo(out) else DictZip.compress(if (gz) GZIPInputStream(raw) else raw, out, 0L, base) {}
                        }
                    }
                    // A failed rename is raised as an IOException, so it is retried like a read or
                    // write error. Exceptions other than IOException are not caught and leave the
                    // loop.
                    if (!part.renameTo(target)) throw IOException("Cannot write ${target.path}")
                    return@withContext target.path
                } catch (e: IOException) {
                    part.delete()
                    if (++tries >= attempts) return@withContext ResultFailure(e)
                }
            }
        }

    /** Copies the sources missing from the folder; the copied paths, or a ResultFailure. */
    fun process(uri: Uri, sources: List<*>, taskContext: TaskContext, cont: Continuation<*>): Any? = callBoxed(cont) {
        val copied = ArrayList<String>()
        // Sources without a path are skipped but still count in the total. With three sources and
        // a null second path, progress reports 1 of 3 and then 3 of 3.
        sources.forEachIndexed { i, item ->
            val path = (item as SourceItem).path ?: return@forEachIndexed
            val source = Uri.parse(path)
            val name = File(source.path ?: path).name
            // Each copy uses default options, so a file already in the folder is returned as is
            // rather than copied again. The destination folder's path must not be null.
            val done = copy(uri.path!!, source, name, TransferOptions(), 3, 0)
            // The first failure ends the whole run and returns that ResultFailure. Files copied
            // before it stay in the folder.
            if (done is ResultFailure) return@callBoxed done
            copied.add(done as String)
            taskContext.onProgress?.invoke(i + 1, sources.size)
        }
        copied
    }

    suspend fun copyIn(uri: Uri, fileName: String, destination: String, options: TransferOptions): ResultBox =
        runBody(MediaLoadingCoroutine(this, uri, fileName, destination, options, null), null) as ResultBox
}

/** The dictionaries folder: listed, indexed into DictionaryManager's list, filled from sources. */
class MediaLibrary(@JvmField val manager: DictionaryManager) {
    class Settings(@JvmField val rootPath: String)

    @JvmField val settings = Settings(File(manager.app.getExternalFilesDir(null), "dictionaries").path)
    @JvmField val index = MediaIndex(manager)
    @JvmField val lister = index.lister as FolderLister
    @JvmField val transfers = FileTransfers(manager.app)
    @JvmField var lastGroup: TaggedPair? = null

    init {
        // Registers under the folder's absolute path, so a later library for the same folder
        // replaces the earlier one in the map.
        open[File(settings.rootPath).absolutePath] = this
    }
    /**
     * Before any group is stored, this gives empty sets with tag 0. An empty first set makes
     * select consider every entry.
     */
    val currentGroup: TaggedPair get() = lastGroup ?: TaggedPair(emptySet<Any?>(), emptySet<String>(), 0)

    suspend fun sync(sources: List<*>, taskContext: TaskContext): ResultBox =
        runBody(MediaLoadingCoroutine(this, sources, taskContext, null), null) as ResultBox

    /** Body 3: turns on the folder's dictionaries whose key is pending, the other known ones off. */
    suspend fun applySelection(pending: ArrayList<*>): Any? = runBody(MediaLoadingCoroutine(this, pending, null), null)

    /**
     * pending is matched by key, and entries outside a non-empty known set are left alone. An
     * entry not yet in the manager's list is skipped. The active flag is toggled only when it
     * differs from the wanted state. Example: pending "/d/en.dsl" gives key "en", so "en.dsl.dz"
     * is switched on and its path returned.
     */
    internal suspend fun select(group: TaggedPair, entries: List<*>, pending: List<*>): List<String> {
        val known = group.first as Set<*>
        val wanted = pending.map { keyOfPath(it?.toString()) }.toSet()
        val enabled = ArrayList<String>()
        for (item in entries) {
            val entry = item as IndexedEntry
            if (known.isNotEmpty() && entry.key !in known) continue
            val path = File(entry.file.path).absolutePath
            val on = entry.key in wanted
            val listed = manager.dictionariesFlow.value.firstOrNull { it.path == path } ?: continue
            if (listed.active != on) manager.toggleDictionaryActive(path)
            if (on) enabled.add(path)
        }
        return enabled
    }

    companion object {
        internal val open = ConcurrentHashMap<String, MediaLibrary>()
    }
}

class SelectionApplyTask(
    private val group: TaggedPair,
    private val uri: Uri,
    private val entries: List<*>,
    private val pending: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        MediaLibrary.open[File(uri.path ?: "").absolutePath]?.select(group, entries, pending) ?: emptyList<String>()
}

// ---- body 4: ProgressController's download run ----

typealias SyncController = ProgressController

/**
 * Idle and Cancelled read the shared instance on each access. Completed and Verifying are created
 * once, when the file is first used.
 */
val IdleStatus: ProgressPhase get() = IdlePhase.instance
val CancelledStatus: ProgressPhase get() = CancelledPhase.instance
class FailedStatus(message: String) : TransientPhase(message)
val CompletedStatus: ProgressPhase = TransientPhase(null)
val VerifyingStatus: ProgressPhase = StartPhase()

/**
 * Success becomes ResultBox(Unit) and failure becomes a ResultBox holding a ResultFailure, so
 * callers test the outcome with ResultBox.exceptionOf.
 */
private fun boxOf(result: Result<Unit>): ResultBox = ResultBox(result.exceptionOrNull()?.let { ResultFailure(it) } ?: Unit)

class ImportTask(
    private val controller: SyncController,
    private val items: List<*>,
    private val progress: IntBox,
    private val completion: Continuation<*>,
    id: Int,
) {
    fun invokeSuspend(result: Any?): Any? = call(completion) { boxOf(controller.library.download(controller, items)) }
}

class VerifyTask(
    private val controller: SyncController,
    private val progress: IntBox,
    private val completion: Continuation<*>,
    id: Int,
) {
    fun invokeSuspend(result: Any?): Any? = call(completion) { boxOf(controller.library.verify(controller)) }
}

class StatusResetTask(private val controller: SyncController, completion: Continuation<*>?, id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.awaitAndReset()
}

// ---- body 5: following a link in SearchViewModel ----

typealias NavigationModel = SearchViewModel
typealias OpenedDirectory = OpenedEntry
typealias CatalogItem = DictionaryRecord
typealias OpenItemTask = OpenRecordJob

open class LoadResult

class LoadSuccess(@JvmField val items: Any?) : LoadResult()

fun SearchRepository.load(key: String, cont: Continuation<*>): Any? = call(cont) { load(key) }

class LookupTask(
    private val key: String,
    private val repository: SearchRepository,
    private val reference: String,
    completion: Continuation<*>?,
    id: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any load outcome other than a LoadSuccess holding a list gives null.
        val items = (repository.load(key) as? LoadSuccess)?.items as? List<*> ?: return null
        // Keeps only items whose normalized id equals the key. No match gives null rather than an
        // empty success.
        val matching = items.filter { TextMatching.matches((it as CatalogItem).id, key) }
        return if (matching.isEmpty()) null else LoadSuccess(matching)
    }
}

object ModelScopes {
    fun scopeOf(model: NavigationModel) = i10.v(model)
}

// ---- body 6: a seekable transition ----

class FloatVector(value: Float) {
    @JvmField val values = floatArrayOf(value)
    /**
     * Holds one value, so index 0 is the only valid index.
     */
    fun set(value: Float, index: Int) {
        values[index] = value
    }
}

interface VectorSpec {
    fun velocityAt(elapsedNanos: Long, start: FloatVector, target: FloatVector, initialVelocity: FloatVector): Any
}

class SeekAnimation {
    @JvmField var startFraction = 0f
    @JvmField var durationNanos = 0L
    @JvmField var remainingNanos = 0L
    @JvmField var elapsedNanos = 0L
    @JvmField val startVector = FloatVector(0f)
    @JvmField var spec: VectorSpec? = null
    @JvmField var velocity: FloatVector? = null
    @JvmField var isComplete = false
}

/** The transition a SeekController drives: its target, play time and attached animations. */
class TransitionHost(@JvmField val parent: TransitionHost? = null) {
    class PlayTime {
        @Volatile @JvmField var nanos = 0L
        fun write(value: Long) {
            nanos = value
        }
    }

    @JvmField val playTime = PlayTime()
    @JvmField var targetState: Any? = null
    @JvmField val attached = ArrayList<SeekAnimation>()
    @JvmField var finished = 0

    fun setTarget(target: Any?) {
        targetState = target
    }

    fun attachAnimation(animation: SeekAnimation) {
        attached.add(animation)
    }

    /**
     * Drops every attached animation and counts one more finished run.
     */
    fun onFinished() {
        attached.clear()
        finished++
    }
}

object FrameClocks {
    object Clock {
        /**
         * Waits about 16 ms and then calls the callback with System.nanoTime. from ignores its
         * context and always returns this same clock.
         */
        fun withFrame(callback: (Long) -> Unit, cont: Continuation<*>): Any? = call(cont) {
            delay(16)
            callback(System.nanoTime())
        }
    }

    fun from(context: CoroutineContext): Clock = Clock
}

/** A seekable transition state: animates its fraction from the current value to a new target. */
class SeekController(initial: Any?) {
    class Fraction {
        @Volatile private var value = 0f
        fun read(): Float = value
        fun write(v: Float) {
            value = v
        }
    }

    @JvmField val currentValue = SnapshotMutableState(initial)
    @JvmField val targetValue = SnapshotMutableState(initial)
    @JvmField val fraction = Fraction()
    @JvmField var transition: TransitionHost? = null
    @JvmField var currentAnimation: SeekAnimation? = null
    /**
     * 300 ms, used to turn the fraction into a play time.
     */
    @JvmField var durationNanos = 300_000_000L
    @JvmField val activeAnimations = ArrayList<SeekAnimation>()
    @JvmField val mutex = AsyncMutex()
    @Volatile @JvmField var committedValue: Any? = initial
    /**
     * Long.MIN_VALUE until the first frame callback or awaitFrame writes a time.
     */
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameNanos = it }

    fun setInitialValue(value: Any?) {
        currentValue.value = value
    }

    fun awaitFrame(cont: Continuation<*>): Any? = call(cont) {
        delay(16)
        lastFrameNanos = System.nanoTime()
    }

    fun awaitComposition(cont: Continuation<*>): Any? = call(cont) { yield() }

    fun runAnimation(cont: Continuation<*>): Any? = call(cont) {
        val animation = currentAnimation
        if (animation != null) {
            var last = System.nanoTime()
            while (!animation.isComplete) {
                delay(16)
                val now = System.nanoTime()
                animation.elapsedNanos += now - last
                last = now
                // Progress moves linearly over remainingNanos. A remaining time of zero or less
                // completes on the first tick. Example: startFraction 0.4 and remainingNanos 300
                // ms, with 150 ms elapsed, give t = 0.5. The fraction is then 0.4 + 0.6 × 0.5 =
                // 0.7, and the play time is 0.7 × 300 ms = 210 ms.
                val t = if (animation.remainingNanos <= 0L) 1f else min(1f, animation.elapsedNanos.toFloat() / animation.remainingNanos)
                fraction.write(animation.startFraction + (1f - animation.startFraction) * t)
                transition?.playTime?.write((fraction.read() * durationNanos).toLong())
                animation.isComplete = t >= 1f
            }
            // Clearing the animation lets the next run start fresh. The fraction is set to 1 even
            // when no animation was present.
            currentAnimation = null
        }
        fraction.write(1f)
    }

    fun finish(cont: Continuation<*>): Any? = call(cont) {
        // Only the commit of the current value happens under the mutex. The list of active
        // animations is cleared after the lock is released.
        mutex.withLock { committedValue = currentValue.value }
        activeAnimations.clear()
    }

    suspend fun animateTo(target: Any?, host: TransitionHost) {
        // The host is stored before body 6 runs, so runAnimation writes play times to this
        // transition.
        transition = host
        runBody(MediaLoadingCoroutine(this, target, host, null, 6), null)
    }

    companion object {
        @JvmField val DEFAULT_VELOCITY = FloatVector(0f)
        @JvmField val TARGET_VECTOR = FloatVector(1f)
    }
}

// ---- body 7: one run at a time ----

class RunningTask(@JvmField val job: JobLookup.Handle, @JvmField val input: Any?)

object JobLookup {
    class Handle(@JvmField val job: Job) {
        fun cancel(cause: CancellationException?) = job.cancel(cause)
        fun join(cont: Continuation<*>): Any? = call(cont) { job.join() }
    }

    /**
     * The context must hold a Job. Without one, the non-null assertion throws
     * NullPointerException.
     */
    fun jobOf(context: CoroutineContext): Handle = Handle(context[Job]!!)
}

/** Body 7: runs block with this context's input for the calling scope, cancelling and joining the run it replaces in slot. */
suspend fun TaskContext.runExclusive(slot: AtomicReference<RunningTask?>, block: suspend (Any?) -> Any?): Any? =
    kotlinx.coroutines.coroutineScope { runBody(MediaLoadingCoroutine(this@runExclusive, slot, block, null, 7), this) }

// ---- body 8: a block's value, again whenever a state it read changes ----

fun interface ObservedBlock {
    fun read(): Any?

    companion object {
        fun flowOf(block: ObservedBlock): Flow<Any?> = flow {
            // Body 8 drives the emissions. Each value reaches this flow's collector through the
            // ValueCollector wrapper.
            runBody(MediaLoadingCoroutine(block, null), ValueCollector.of(this))
        }
    }
}

interface ValueCollector {
    fun emit(value: Any?, cont: Continuation<*>): Any?

    companion object {
        fun of(target: FlowCollector<Any?>): ValueCollector = object : ValueCollector {
            override fun emit(value: Any?, cont: Continuation<*>): Any? = call(cont) { target.emit(value) }
        }
    }
}

class SignalChannel(private val channel: Channel<Any?>) {
    fun receive(cont: Continuation<*>): Any? = call(cont) { channel.receive() }
    fun trySend(value: Any?) = channel.trySend(value)
}

object ChannelFactory {
    /**
     * Only the capacity goes into the new Channel.
     */
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): SignalChannel = SignalChannel(Channel(capacity))
}

/** Watches state writes; signals the channel when a state read by the last tracked block changes. */
open class ObserverRegistration {
    /**
     * Holds the states read during the last track call. track and remove clear it.
     */
    private val reads: MutableSet<Any> = ConcurrentHashMap.newKeySet()
    @Volatile private var signals: SignalChannel? = null
    /**
     * Signals only for writes to states read by the last tracked block. trySend never suspends,
     * and a full channel drops the signal.
     */
    private val writes = Consumer<Any> { state -> if (reads.contains(state)) signals?.trySend(Unit) }

    init {
        // Registration starts at construction and lasts until dispose removes the write observer.
        UiComposition.addWriteObserver(writes)
    }

    internal fun track(signals: SignalChannel, block: ObservedBlock): Any? {
        // Old reads are cleared before the new block runs, so writes to states it no longer reads
        // do not signal.
        reads.clear()
        this.signals = signals
        return UiComposition.observeReads({ reads.add(it) }) { block.read() }
    }

    fun remove(signals: SignalChannel) {
        // Detaches only when the given channel is the one in use, but forgets the reads in either
        // case.
        if (this.signals === signals) this.signals = null
        reads.clear()
    }

    fun dispose() = UiComposition.removeWriteObserver(writes)
}

class ObserverHandle : ObserverRegistration()

class SnapshotObserver(capacity: Int, private val strict: Boolean) {
    @JvmField var handle: Any? = null
    /**
     * handle must be set to an ObserverRegistration before this is called; a null or other value
     * makes the cast throw.
     */
    fun readTracked(signals: SignalChannel, block: ObservedBlock): Any? = (handle as ObserverRegistration).track(signals, block)
}
