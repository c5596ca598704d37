/*
 * Bundles several unrelated roles behind one class: each constructor records a variant tag and
 * stores its collaborators in the four untyped fields primary, secondary, tertiary and quaternary.
 * Most instance methods cast those fields to the types their role expects, so a method works only
 * on an instance built by the matching constructor. The companion locates, opens and parses
 * dictionary index files, decompressing gzip and dictzip input on the way. The other roles cover a
 * call dispatcher with three deques and per-host limits, per-dimension animation specs, fling
 * forwarding, keyed model lookup, socket adapters, regex match access, coroutine folder tasks and
 * request url, method and header setup.
 */
package unnamed

import android.net.Uri
import com.example.research.ReSearchApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.RandomAccessFile
import java.net.Socket
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * DuplexConnection is served by source() and sink(), and AnimationVectorSpec by durationNanos,
 * valueAt, velocityAt and endVelocity.
 */
class SearchIndexLoader : DuplexConnection, AnimationVectorSpec {

    // Which constructor built this instance; the fields below hold different things per variant
    @JvmField
    var variant: Byte = 0

    /**
     * Holds the dictionary registry, the socket's AtomicInteger, the dispatcher's ready deque, the
     * request method, the message consumer, the model factory, the regex input or the cached
     * valueAt vector, depending on variant.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the index-file suffixes, the dispatcher's running deque of queued calls, the socket
     * source adapter, the channel, the default extras, the match groups, the request headers, the
     * MemoryTrimmer or the cached velocityAt vector.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Holds the set of all recognised suffixes, the third dispatcher deque, the socket sink
     * adapter, a lock object, the cached group values, the entry AppService or the cached
     * endVelocity vector.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Holds the application, socket, lazily built executor, coroutine scope, model store, matcher,
     * spec provider, the url built by setUrl or the scroll node used for flings.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Dictionary variant: the two suffix sets built here are what selectIndexedFiles reads.
     */
    constructor(application: ReSearchApplication, registry: DictionaryRegistry) {
        variant = 1
        primary = application
        secondary = registry
        val indexExtensions = setOf("idx", "dsl.idx", "idx.fold", "dsl.idx.fold")
        tertiary = indexExtensions
        // The union makes both source and index files count as dictionary files, while tertiary
        // alone marks which of them are indexes.
        quaternary = setOf("dsl", "dsl.dz", "dsl.gz", "gz") + indexExtensions
    }

    companion object {
        @JvmStatic
        fun readIndex(indexPath: String): DictionaryData {
            // Any failure while opening, probing or parsing yields an empty DictionaryData instead
            // of an exception.
            return try {
                // use closes the stream even when parsing throws.
                openInputStream(indexPath).use { stream ->
                    val buffered = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 64 * 1024)
                    // The format probe reads ahead, so the stream is rewound before parsing
                    buffered.mark(64 * 1024)
                    // If the probe reads past the 64 KiB mark limit, reset may throw, and the
                    // catch then returns empty data.
                    val format = FormatDetector.detect(buffered)
                    buffered.reset()
                    DictionaryParser.parse(buffered, format)
                }
            } catch (e: Exception) {
                e.message
                DictionaryData()
            }
        }

        @JvmStatic
        fun resolveIndexPath(path: String): String {
            val file = File(path)
            if (file.exists()) {
                return file.absolutePath
            }
            val indexFile = File("$path.idx")
            if (indexFile.exists()) {
                return indexFile.absolutePath
            }
            return path
        }

        @JvmStatic
        fun uncompressedLength(file: File): Long {
            // Lowercasing makes the suffix test case-insensitive, so "A.DZ" is treated as
            // compressed.
            val name = file.name.lowercase()
            if (!name.endsWith(".dz") && !name.endsWith(".gz")) {
                return file.length()
            }
            var size = -1L
            try {
                size = RandomAccessFile(file, "r").use { raf ->
                    val length = raf.length()
                    // A gzip member needs a 10-byte header plus an 8-byte trailer, so anything
                    // shorter cannot hold a size field.
                    if (length < 18L) {
                        -1L
                    } else {
                        // gzip keeps the uncompressed size in the last four bytes, little-endian
                        raf.seek(length - 4L)
                        (raf.readUnsignedByte() or (raf.readUnsignedByte() shl 8) or (raf.readUnsignedByte() shl 16)
                                or (raf.readUnsignedByte() shl 24)).toLong() and 0xffffffffL
                    }
                }
            } catch (e: Exception) {
                // an unreadable trailer falls back to the file length
            }
            // Zero, the -1 for short files and the -1 left after an exception all fall back to the
            // on-disk length. Example: trailer bytes 10 27 00 00 give 0x2710 = 10000. The field
            // holds the size modulo 2^32, so it wraps for larger content.
            return size.takeIf { it > 0L } ?: file.length()
        }

        @JvmStatic
        fun openInputStream(path: String): InputStream {
            // Dispatch is on the lowercased name, so suffix matching ignores case.
            val name = File(path).name.lowercase()
            return when {
                name.endsWith(".dsl.dz") -> {
                    // dictzip files allow random access; plain gzip is read sequentially
                    if (DictZip.isDictZip(path)) {
                        val reader = DictZip.open(path)
                        DictZipInputStream(reader)
                    } else {
                        // If the GZIPInputStream constructor fails while reading the header, the
                        // raw file stream is closed before rethrowing, so no descriptor is left
                        // open.
                        BufferedInputStream(
                            FileInputStream(path).let { raw -> try { GZIPInputStream(raw) } catch (e: Exception) { raw.close(); throw e } },
                            65536
                        )
                    }
                }
                name.endsWith(".dsl.gz") -> {
                    BufferedInputStream(
                        FileInputStream(path).let { raw -> try { GZIPInputStream(raw) } catch (e: Exception) { raw.close(); throw e } },
                        65536
                    )
                }
                else -> {
                    // Other names, including plain .dsl and index files, are read as stored.
                    BufferedInputStream(FileInputStream(path), 65536)
                }
            }
        }
    }

    /**
     * Enqueues, finishes and promotes calls in one pass. Deque changes happen under the instance
     * lock, while executor submission and failure callbacks happen after it is released. At most
     * 64 queued calls run at once and at most 5 per host. The shutdown flag is read once before
     * locking, so a single pass either promotes or fails every call it handles.
     */
    fun promoteCalls(enqueued: QueuedCall? = null, finishedCall: CallHandle? = null, finishedQueued: QueuedCall? = null) {
        val shutdown = executorService().isShutdown
        val effects = synchronized(this) {
            if (finishedCall != null) {
                // check throws IllegalStateException when the call is absent, so a call cannot be
                // finished twice.
                check((quaternary as ArrayDeque<CallHandle>).remove(finishedCall)) { "Call wasn't in-flight!" }
            }
            if (finishedQueued != null) {
                // The shared host counter drops first so the promotion loop below can reuse the
                // freed slot.
                finishedQueued.callsPerHost.decrementAndGet()
                check((tertiary as ArrayDeque<QueuedCall>).remove(finishedQueued)) { "Call wasn't in-flight!" }
            }
            if (enqueued != null) {
                (secondary as ArrayDeque<QueuedCall>).add(enqueued)
                // calls to the same host share one counter
                val existing = findQueuedCall(enqueued.call.originalRequest.url.host)
                if (existing != null) {
                    // Example: when a second call to the same host arrives, it adopts the first
                    // one's AtomicInteger, and both then count against the same limit of 5.
                    enqueued.callsPerHost = existing.callsPerHost
                }
            }
            if ((finishedCall != null || finishedQueued != null) && (shutdown || (tertiary as ArrayDeque<QueuedCall>).isEmpty())) {
                (quaternary as ArrayDeque<CallHandle>).isEmpty()
            }
            if (!shutdown) {
                val promoted = ArrayList<QueuedCall>()
                val iterator = (secondary as ArrayDeque<QueuedCall>).iterator()
                // Ready calls are scanned in arrival order. A call whose host is at its limit
                // stays queued while later calls to other hosts may pass it, and the scan stops
                // outright once 64 calls are running.
                while (iterator.hasNext()) {
                    val queued = iterator.next()
                    if ((tertiary as ArrayDeque<QueuedCall>).size >= 64) {
                        break
                    }
                    if (queued.callsPerHost.get() < 5) {
                        iterator.remove()
                        // Example: a host counter at 4 lets this call through and becomes 5, so
                        // the next call to that host stays queued.
                        queued.callsPerHost.incrementAndGet()
                        promoted.add(queued)
                        (tertiary as ArrayDeque<QueuedCall>).add(queued)
                    }
                }
                MultiHolder(promoted, 15.toByte())
            } else {
                // After shutdown every ready call is drained here so that it can be failed outside
                // the lock.
                val pending = (secondary as ArrayDeque<QueuedCall>).toList()
                (secondary as ArrayDeque<QueuedCall>).clear()
                MultiHolder(pending, 15.toByte())
            }
        }
        val count = (effects.content as List<QueuedCall>).size
        // Callbacks run outside the synchronized block, so a callback that re-enters the
        // dispatcher does not run under its lock.
        for (index in 0 until count) {
            val queued = (effects.content as List<QueuedCall>)[index]
            // These calls were never added to the running deque, so they are failed without a
            // finish step.
            if (shutdown) {
                val failure = InterruptedIOException("executor rejected")
                failure.initCause(null)
                val handle = queued.call
                handle.finishWithError(failure)
                queued.responseCallback.onFailure(handle, failure)
            } else {
                val executor: Executor = executorService()
                val handle = queued.call
                try {
                    try {
                        executor.execute(queued)
                        // After a successful submit, the call stays counted as running until it
                        // reports its own finish.
                        continue
                    } catch (e: RejectedExecutionException) {
                        val failure = InterruptedIOException("executor rejected")
                        failure.initCause(e)
                        val rejectedHandle = queued.call
                        rejectedHandle.finishWithError(failure)
                        queued.responseCallback.onFailure(rejectedHandle, failure)
                    }
                } catch (e: Throwable) {
                    // Even when a callback throws, the call is still removed from the running
                    // deque and its host slot is freed before the error propagates.
                    handle.client.dispatcher.promoteCalls(finishedQueued = queued)
                    throw e
                }
                // Finishing a rejected call through the dispatcher also promotes the calls that
                // were waiting behind it.
                handle.client.dispatcher.promoteCalls(finishedQueued = queued)
            }
        }
    }

    /**
     * The block receives the file list, this loader and the name, and runs on Dispatchers.IO so
     * that file work stays off the caller's thread.
     */
    suspend fun loadFiles(files: List<*>, name: String): Any? =
        withContext(Dispatchers.IO, FileListBlock(files, this, name, null))

    fun setUrl(url: String) {
        var target = url
        // web socket schemes are requested over http
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, target)
        // The built url replaces primary, which is the field this variant uses for it.
        primary = builder.build()
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        // The whole animation lasts as long as its slowest dimension. Example: per-dimension
        // durations of 200 ms and 300 ms give 300 ms, and a zero-size vector gives 0.
        var duration = 0L
        for (index in 0 until initialValue.size()) {
            duration = Math.max(
                duration,
                (primary as SpecProvider).get(index)
                    .durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index))
            )
        }
        return duration
    }

    // Files that are older than the newest dsl version of their dictionary, and index files that
    // do not belong to that version
    fun selectIndexedFiles(
        entries: ArrayList<String>,
        ids: Set<String>
    ): Set<String> {
        val indexExtensions = tertiary as Set<String>
        val files = ArrayList<DictionaryFile>()
        for (entry in entries) {
            // Longer suffixes are tested first, so "x.dsl.idx.fold" yields "dsl.idx.fold" and not
            // "idx.fold". Names that match none of them fall back to the text after the last dot:
            // "a.dsl" gives "dsl", "a.idx" gives "idx", and a name with no dot gives "".
            val extension = when {
                entry.endsWith(".dsl.idx.fold") -> "dsl.idx.fold"
                entry.endsWith(".idx.fold") -> "idx.fold"
                entry.endsWith(".dsl.dz") -> "dsl.dz"
                entry.endsWith(".dsl.gz") -> "dsl.gz"
                entry.endsWith(".dsl.idx") -> "dsl.idx"
                else -> {
                    val dot = entry.lastIndexOf('.')
                    if (dot == -1) "" else entry.substring(dot + 1, entry.length)
                }
            }
            var file: DictionaryFile? = null
            // Entries with an unrecognised suffix, no "<id>_" prefix or an unparsable version are
            // dropped.
            if ((quaternary as Set<String>).contains(extension)) {
                // When several ids are prefixes of the entry, the first one in the set's iteration
                // order wins.
                val id = ids.firstOrNull { entry.startsWith(it + "_") }
                if (id != null) {
                    val version = VersionDates.parseVersion(entry)
                    if (version != null) {
                        file = DictionaryFile(entry, id, version, extension)
                    }
                }
            }
            if (file != null) {
                files.add(file)
            }
        }
        if (files.isEmpty()) {
            return emptySet()
        }
        val filesById = files.groupBy { it.dictionaryId }
        // Only source files define versions, so an id that has nothing but index files gets no
        // latest version and none of its files are selected.
        val dslFiles = files.filter { it.extension == "dsl" || it.extension == "dsl.dz" || it.extension == "dsl.gz" }
        val dslById = dslFiles.groupBy { it.dictionaryId }
        val versionsById = dslById.mapValues { entry -> entry.value.map { it.version }.toSet() }
        // Keeps the newest version found by pairwise isOlder comparison; an empty set maps to
        // null.
        val latestById = versionsById.mapValues { entry ->
            val iterator = entry.value.iterator()
            if (!iterator.hasNext()) {
                null
            } else {
                var latest = iterator.next()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (VersionDates.isOlder(latest, candidate)) {
                        latest = candidate
                    } else {
                        VersionDates.isOlder(candidate, latest)
                    }
                }
                latest
            }
        }
        // Insertion order follows the grouping, and a name listed twice appears only once.
        val selected = LinkedHashSet<String>()
        for ((id, group) in filesById) {
            val latest = latestById[id]
            if (latest != null) {
                val dslVersions = versionsById[id] ?: emptySet()
                for (file in group) {
                    // Example: with abc_1.dsl at v1, abc_2.dsl.dz and abc_2.idx at v2, abc_3.idx
                    // at v3, and v1 older than v2, the latest is v2. This check picks abc_1.dsl,
                    // and the next one picks abc_3.idx because it is an index whose version is not
                    // the latest.
                    if (VersionDates.isOlder(file.version, latest)) {
                        selected.add(file.fileName)
                        continue
                    }
                    if (indexExtensions.contains(file.extension) && file.version != latest) {
                        selected.add(file.fileName)
                        continue
                    }
                    if (indexExtensions.contains(file.extension) && !dslVersions.contains(file.version)) {
                        selected.add(file.fileName)
                    }
                }
            }
        }
        return selected
    }

    /**
     * Like the other folder tasks, the work runs in its block on Dispatchers.IO.
     */
    suspend fun scanFolder(folder: Uri, files: List<*>): Result<Any?> =
        withContext(Dispatchers.IO, ScanFolderBlock(files, this, folder, null))

    suspend fun syncFolder(folder: Uri, ids: Set<*>, files: List<*>): Result<Any?> =
        withContext(Dispatchers.IO, SyncFolderBlock(files, this, folder, ids, null))

    /**
     * Returns the adapter made by the socket constructor; it is valid only for variant 0.
     */
    override fun sink(): ByteSink = quaternary as SocketSinkAdapter

    suspend fun indexFolder(folder: Uri, files: List<*>): Result<Any?> =
        withContext(Dispatchers.IO, IndexFolderBlock(files, this, folder, null))

    override fun source(): ByteSource = tertiary as SocketSourceAdapter

    /**
     * The parent is looked up at call time. Only when none is found does the stored fallback node
     * get the fling, and a missing result becomes zero velocity.
     */
    suspend fun dispatchPostFling(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity {
        // Without a current parent the stored fallback node receives the fling
        val result = if ((primary as ScrollNode?)?.findParent() == null) {
            (secondary as ScrollNode?)?.onPostFling(consumed, available)
        } else {
            (primary as ScrollNode?)?.findParent()?.onPostFling(consumed, available)
        }
        return PackedVelocity(result?.packed ?: 0L)
    }

    /**
     * With no parent nothing is consumed, so a packed velocity of 0 is returned.
     */
    suspend fun dispatchPreFling(available: PackedVelocity): PackedVelocity {
        val parent = (primary as ScrollNode?)?.findParent()
        val consumed = if (parent == null) 0L else parent.onPreFling(available).packed
        return PackedVelocity(consumed)
    }

    /**
     * Synchronized, so concurrent first calls share one executor. With no core threads and a
     * SynchronousQueue, each task goes straight to an idle thread or to a new one; the thread
     * count is unbounded, and idle threads stop after 60 seconds.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        var executor = primary as ThreadPoolExecutor?
        if (executor == null) {
            executor = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                NamedThreadFactory(NetUtil.clientName + " Dispatcher", false)
            )
            primary = executor
        }
        return executor
    }

    /**
     * Running calls are searched before ready ones, and the first exact host match wins.
     */
    fun findQueuedCall(host: String): QueuedCall? {
        for (queued in tertiary as ArrayDeque<QueuedCall>) {
            if (queued.call.originalRequest.url.host == host) {
                return queued
            }
        }
        for (queued in secondary as ArrayDeque<QueuedCall>) {
            if (queued.call.originalRequest.url.host == host) {
                return queued
            }
        }
        return null
    }

    /**
     * Built on first use and cached in quaternary, so later calls return the same list.
     */
    fun groupValues(): List<*> {
        var values = quaternary as MatchGroupValues?
        if (values == null) {
            values = MatchGroupValues(this)
            quaternary = values
        }
        return values
    }

    /**
     * Matcher.end() is exclusive, hence until. The matcher throws IllegalStateException when it
     * holds no match.
     */
    fun range(): IntRange {
        val matcher = primary as Matcher
        return matcher.start() until matcher.end()
    }

    /**
     * The returned vector is cached in tertiary and overwritten by the next call, so callers who
     * keep it must copy it. Its size is fixed by the first call's initialVelocity.
     */
    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var velocities = tertiary as AnimVector?
        if (velocities == null) {
            velocities = initialVelocity.newVector()
            tertiary = velocities
        }
        for (index in 0 until velocities.size()) {
            velocities.set(
                (primary as SpecProvider).get(index).velocityFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return velocities
    }

    /**
     * Lookup and creation happen under the variant's lock object, so two callers asking for the
     * same key get one model. A stored model of another class, or a missing one, is replaced by a
     * newly created model.
     */
    fun getModel(modelClass: ClassRef, key: String): ScopedModel {
        synchronized(quaternary as LockObject) {
            val existing = (primary as ModelStore).models.get(key)
            if (modelClass.isInstance(existing)) {
                val factory = secondary as ModelFactory
                if (factory is StateRestoringFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        // Under a state-restoring factory with a known lifecycle, a reused model
                        // gets its saved-state handle attached before it is returned.
                        StateHandles.attachIfNeeded(existing!!, factory.stateRegistry!!, lifecycle)
                    }
                }
                return existing!!
            }
            // The defaults are copied, so adding the key does not change the shared extras.
            val extras = MutableExtras(tertiary as Extras)
            extras.map.put(ExtrasKeys.viewModelKey, key)
            val factory = secondary as ModelFactory
            // older factories implement only the simpler create variants
            val model = try {
                factory.createFromRef(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.createWithExtras(modelClass.jClass, extras)
                } catch (e1: AbstractMethodError) {
                    factory.create(modelClass.jClass)
                }
            }
            val previous = (primary as ModelStore).models.put(key, model)
            // A model displaced under the same key is cleared so that it releases its resources.
            previous?.clear()
            return model
        }
    }

    /**
     * Cached in secondary, separate from the velocity vectors, so valueAt, velocityAt and
     * endVelocity never overwrite one another's results.
     */
    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var values = secondary as AnimVector?
        if (values == null) {
            values = initialValue.newVector()
            secondary = values
        }
        for (index in 0 until values.size()) {
            values.set(
                (primary as SpecProvider).get(index).valueFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return values
    }

    /**
     * Same reuse rule as velocityAt, with the cached vector held in quaternary.
     */
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var velocities = quaternary as AnimVector?
        if (velocities == null) {
            velocities = initialVelocity.newVector()
            quaternary = velocities
        }
        for (index in 0 until velocities.size()) {
            velocities.set(
                (primary as SpecProvider).get(index).endVelocity(
                    initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return velocities
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            // The socket variant reports the socket itself, and every other variant uses the
            // default text.
            0 -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    fun header(name: String, value: String) {
        val headers = tertiary as MultiHolder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Earlier values under this name are removed first, so the header is replaced rather than
        // appended to.
        headers.removeAll(name)
        HeaderChecks.addLenient(headers, name, value)
    }

    suspend fun loadEntry(key: String, offset: Long, length: Int): String? {
        try {
            // Requires variant 4, whose quaternary AppService is handed to the block.
            return withContext(Dispatchers.IO, LoadEntryBlock(quaternary as AppService, key, offset, length, null))
        } catch (e: OutOfMemoryError) {
            // release memory and drop cached entries before giving up
            (tertiary as MemoryTrimmer).trim(80)
            val cache = (quaternary as AppService).cache as MultiHolder
            synchronized(cache) {
                (cache.content as EntryCache).clear()
            }
            return null
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates; any other
            // failure gives null.
            if (e is kotlinx.coroutines.CancellationException) throw e
            return null
        }
    }

    fun setMethod(method: String) {
        // Example: "" and "POST" are rejected with IllegalArgumentException, while "GET" and
        // "DELETE" are accepted.
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        require(
            method != "POST" && method != "PUT" && method != "PATCH" && method != "PROPPATCH"
                    && method != "QUERY" && method != "REPORT"
        ) { "method $method must have a request body." }
        secondary = method
    }

    suspend fun updateFolder(folder: Uri, ids: Set<*>, files: List<*>): Result<Any?> =
        withContext(Dispatchers.IO, UpdateFolderBlock(files, this, folder, ids, null))

    /**
     * Sets only the tag and leaves every field null.
     */
    constructor(flag: Boolean) {
        variant = 7
    }

    constructor(
        scope: CoroutineScope,
        onComplete: CompletionAction,
        onUndelivered: UndeliveredAction,
        consumeMessage: MessageConsumer
    ) {
        variant = 8
        primary = scope
        secondary = consumeMessage
        // An unlimited channel means sends never suspend for lack of buffer space.
        tertiary = Channel<Any?>(Channel.UNLIMITED)
        quaternary = MultiHolder(5.toByte())
        // Registers the completion action on the scope's Job; a scope without a Job registers
        // nothing.
        scope.coroutineContext[Job]?.invokeOnCompletion(TaggedCompletion(onComplete, this, onUndelivered, 21.toByte()))
    }

    /**
     * Entry-loading variant: loadEntry uses the trimmer in tertiary and the AppService in
     * quaternary.
     */
    constructor(application: ReSearchApplication) {
        variant = 4
        primary = application
        secondary = AppService(application, 13.toByte())
        tertiary = MemoryTrimmer(application)
        quaternary = AppService(application, 12.toByte())
    }

    /**
     * Model-lookup variant used by getModel, whose lock object lives in quaternary.
     */
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: Extras) {
        variant = 10
        primary = store
        secondary = factory
        tertiary = defaultExtras
        quaternary = LockObject(17.toByte())
    }

    /**
     * Both adapters receive this instance, and source() and sink() hand them out.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        variant = 0
        primary = socket
        secondary = AtomicInteger()
        tertiary = SocketSourceAdapter(this)
        quaternary = SocketSinkAdapter(this)
    }

    constructor(kind: Byte) {
        variant = kind
        // Kind 6 sets only a callback, and kind 7 gives request defaults with method GET and empty
        // headers. Every other kind gets the three dispatcher deques that promoteCalls and
        // findQueuedCall cast.
        when (kind.toInt()) {
            6 -> {
                tertiary = OwnerCallback(this, 29.toByte())
            }
            7 -> {
                quaternary = SharedDefaults.emptyTags
                secondary = "GET"
                tertiary = MultiHolder(20.toByte())
            }
            else -> {
                secondary = ArrayDeque<QueuedCall>()
                tertiary = ArrayDeque<QueuedCall>()
                quaternary = ArrayDeque<CallHandle>()
            }
        }
    }

    /**
     * Sets two stores and a lock object, and leaves tertiary null.
     */
    constructor(holder: MultiHolder) {
        variant = 3
        primary = KeyedStore()
        secondary = KeyedStore()
        quaternary = LockObject(16.toByte())
    }

    /**
     * range() reads the matcher, and the match groups are bound to this instance.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        variant = 5
        primary = matcher
        secondary = input
        tertiary = MatchGroups(this, 0.toByte())
    }

    constructor(specs: SpecProvider) {
        variant = 9
        primary = specs
    }

    /**
     * Wraps the spec in UniformSpecs and delegates to the SpecProvider constructor, so this
     * instance is also variant 9.
     */
    constructor(spec: SingleSpec) : this(UniformSpecs(spec, 28.toByte()))
}
