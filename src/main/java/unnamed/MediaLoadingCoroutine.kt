/*
 * Runs one of several coroutine bodies, chosen by lambdaId (0 to 7, plus a default branch):
 * indexing a folder listing, preparing and transferring a file, reindexing a library root and
 * processing sources, applying a selection on the IO dispatcher, a locked import-verify-rescan
 * sync, opening a catalog item by key, a seek animation, a run that replaces the previous run, and
 * a loop that emits an observed value whenever it changes. Each constructor puts its inputs into
 * the spill fields and captured. create copies those slots into a fresh instance tied to a new
 * completion, and invoke calls create and then invokeSuspend. invokeSuspend reads label to find
 * the resume point and saves the locals it still needs in the spill fields before each suspending
 * call. It returns COROUTINE_SUSPENDED when that call suspends, and the same instance must then be
 * resumed with that call's result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambda bodies sharing one class. [lambdaId] selects the body that
 * [invokeSuspend] runs; the spill fields keep locals alive across suspension points.
 */
class MediaLoadingCoroutine : BaseSuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the running body. 0 means not started. Each suspending call sets the next
     * value first, so the following invokeSuspend knows whose result it receives. As a Byte it
     * holds at most 127.
     */
    var label: Byte = 0
    /**
     * Picks the body in invoke, create and invokeSuspend. Any value outside 0 to 7 runs the
     * observing loop.
     */
    val lambdaId: Byte
    /**
     * The four spill slots first hold constructor inputs and are then reused for locals across
     * suspensions. Their meaning differs per body: spill0 holds the entry list in body 0 but the
     * mutex in body 4, for example.
     */
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    /**
     * Fixed at construction and never reassigned. create hands it unchanged to the copy.
     */
    val captured: Any?

    constructor(
        transfers: FileTransfers,
        uri: Uri,
        fileName: String,
        destination: String,
        options: TransferOptions,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // Body 1 inputs. create reads them back from these same slots, so the two must stay in
        // step.
        lambdaId = 1
        spill0 = transfers
        spill1 = uri
        spill2 = fileName
        spill3 = destination
        captured = options
    }

    /**
     * Body 3 keeps the library in spill3 and the pending list in captured.
     */
    constructor(library: MediaLibrary, pending: ArrayList<*>, completion: Continuation<*>?) : super(2, completion) {
        lambdaId = 3
        spill3 = library
        captured = pending
    }

    /**
     * Body 2 keeps the library in spill3, the sources in spill2 and the task context in captured.
     */
    constructor(
        library: MediaLibrary,
        sources: List<*>,
        taskContext: TaskContext,
        completion: Continuation<*>?
    ) : super(2, completion) {
        lambdaId = 2
        spill3 = library
        spill2 = sources
        captured = taskContext
    }

    /**
     * Body 8 keeps only the block here; the collector arrives later as the create value.
     */
    constructor(block: ObservedBlock, completion: Continuation<*>?) : super(2, completion) {
        lambdaId = 8
        captured = block
    }

    /**
     * Shared by bodies 4 and 5; create passes a SyncController or a String as first.
     */
    constructor(first: Any?, held: Any?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        lambdaId = id
        spill1 = first
        captured = held
    }

    /**
     * Shared by bodies 6 and 7; owner is the SeekController or TaskContext, and value is the seek
     * target or the running-task slot.
     */
    constructor(owner: Any?, value: Any?, held: Any?, completion: Continuation<*>?, id: Byte) : super(2, completion) {
        lambdaId = id
        spill3 = owner
        spill1 = value
        captured = held
    }

    /**
     * Body 0. A null sources list makes the body list the folder itself.
     */
    constructor(
        sources: List<*>?,
        index: MediaIndex,
        uri: Uri,
        keep: Set<*>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        lambdaId = 0
        spill2 = sources
        spill3 = index
        spill1 = uri
        captured = keep
    }

    /**
     * Every call works on a fresh copy made by create, so this instance serves as a template whose
     * label stays 0. The receiver becomes the create value, which only bodies 7 and 8 keep.
     */
    override fun invoke(`$this$launch`: Any?, completion: Any?): Any? {
        return when (lambdaId.toInt()) {
            0, 1, 2, 3, 4, 5, 6, 7 ->
                (create(completion as Continuation<*>, `$this$launch`) as MediaLoadingCoroutine).invokeSuspend(Unit)
            else -> {
                (create(completion as Continuation<*>, `$this$launch`) as MediaLoadingCoroutine).invokeSuspend(Unit)
                // For the observing body, the value from invokeSuspend is dropped and
                // COROUTINE_SUSPENDED is reported; that body's loop only leaves by throwing.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Rebuilds an instance with the same inputs and a new completion, reading each slot back from
     * where its constructor wrote it.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val held = captured
        return when (lambdaId.toInt()) {
            0 -> MediaLoadingCoroutine(spill2 as List<*>?, spill3 as MediaIndex, spill1 as Uri, held as Set<*>, completion)
            1 -> MediaLoadingCoroutine(
                spill0 as FileTransfers,
                spill1 as Uri,
                spill2 as String,
                spill3 as String,
                held as TransferOptions,
                completion
            )
            2 -> MediaLoadingCoroutine(spill3 as MediaLibrary, spill2 as List<*>, held as TaskContext, completion)
            3 -> MediaLoadingCoroutine(spill3 as MediaLibrary, held as ArrayList<*>, completion)
            4 -> MediaLoadingCoroutine(spill1 as SyncController, held as ArrayList<*>, completion, 4)
            5 -> MediaLoadingCoroutine(spill1 as String, held as NavigationModel, completion, 5)
            6 -> MediaLoadingCoroutine(spill3 as SeekController, spill1, held as TransitionHost, completion, 6)
            7 -> {
                val copy = MediaLoadingCoroutine(
                    spill3 as TaskContext,
                    spill1 as AtomicReference<*>,
                    held as (Any?, Any?) -> Any?,
                    completion,
                    7
                )
                // Body 7 keeps the receiver in spill2, where runExclusive reads it as a
                // CoroutineScope.
                copy.spill2 = value
                copy
            }
            else -> {
                val copy = MediaLoadingCoroutine(held as ObservedBlock, completion)
                // Body 8 keeps the receiver in spill1 as the ValueCollector it emits to.
                copy.spill1 = value
                copy
            }
        }
    }

    override fun invokeSuspend(`result`: Any?): Any? {
        when (lambdaId.toInt()) {
            // Lists the folder unless sources were given, then inserts, updates and removes stale
            // index entries for uri, in that order. The result wraps Unit or a ResultFailure in
            // ResultBox, so exceptions from these steps are returned rather than thrown.
            0 -> {
                val uri = spill1 as Uri
                val index = spill3 as MediaIndex
                val state = label.toInt()
                // Labels 0 to 4 are the only resume points. Any other value reports an illegal
                // state and returns null.
                if (state !in 0..4) {
                    StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                val outcome: Any? = try {
                    val entries: List<*>? = when (state) {
                        // Given sources are used as they are. Only a null list triggers a folder
                        // listing, whose result arrives at label 1.
                        0 -> (spill2 as List<*>?) ?: run {
                            val lister = index.lister as FolderLister
                            label = 1
                            val loaded = lister.list(uri, this)
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loaded as List<*>
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            result as List<*>
                        }
                        // Resuming after insert or update restores the entries saved in spill0
                        // before that call.
                        2, 3 -> {
                            val held = spill0 as List<*>?
                            ResultChecks.throwOnFailure(result)
                            held
                        }
                        else -> {
                            ResultChecks.throwOnFailure(result)
                            null
                        }
                    }
                    // The state <= N guards replay only the remaining steps. For example, a resume
                    // at label 2 takes the entries from spill0, skips insertEntries, and runs
                    // updateEntries and then removeStale.
                    if (state <= 1) {
                        spill0 = entries
                        label = 2
                        if (index.insertEntries(uri, entries, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    if (state <= 2) {
                        spill0 = entries
                        label = 3
                        if (index.updateEntries(uri, entries, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    if (state <= 3) {
                        val keep = captured as Set<*>
                        // removeStale gets the entries directly and nothing follows it, so the
                        // slot is cleared first.
                        spill0 = null
                        label = 4
                        if (index.removeStale(uri, keep, entries, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    Unit
                } catch (e: Exception) {
                    // Any Exception from listing or the index calls becomes a ResultFailure
                    // outcome.
                    ResultFailure(e)
                }
                return ResultBox(outcome)
            }
            // Prepares the file for uri and fileName, then transfers it to destination with
            // options. The transfer's value is wrapped in ResultBox.
            1 -> {
                val transfers = spill0 as FileTransfers
                ResultChecks.throwOnFailure(result)
                val state = label.toInt()
                val outcome: Any?
                if (state == 2) {
                    // At label 2 the transfer has resumed, and only the value inside its ResultBox
                    // is kept.
                    outcome = (result as ResultBox).value
                } else {
                    // A resume at label 1 falls through to the transfer; the value prepare
                    // produced is not used.
                    if (state == 0) {
                        val uri = spill1 as Uri
                        val fileName = spill2 as String
                        label = 1
                        if (transfers.prepare(uri, fileName, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else if (state != 1) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val destination = spill3 as String
                    val uri = spill1 as Uri
                    val fileName = spill2 as String
                    val options = captured as TransferOptions
                    label = 2
                    outcome = transfers.transfer(destination, uri, fileName, options, 3, 0, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return ResultBox(outcome)
            }
            // Lists the library root, inserts the listing into the index, records the listed keys
            // and the source keys in lastGroup, and then hands uri and sources to
            // transfers.process.
            2 -> {
                ResultChecks.throwOnFailure(result)
                val state = label.toInt()
                val outcome: Any?
                if (state == 3) {
                    outcome = (result as ResultBox).value
                } else {
                    val library = spill3 as MediaLibrary
                    val uri: Uri
                    val entries: List<*>
                    if (state == 2) {
                        entries = spill0 as List<*>
                        uri = spill1 as Uri
                    } else {
                        val listed: Any?
                        when (state) {
                            0 -> {
                                // The root path becomes a file Uri. It is saved in spill1 so the
                                // later steps reuse the same uri after a resume.
                                uri = Uri.fromFile(File(library.settings.rootPath))
                                val lister = library.lister
                                spill1 = uri
                                label = 1
                                listed = lister.list(uri, this)
                                if (listed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            1 -> {
                                uri = spill1 as Uri
                                listed = result
                            }
                            else -> {
                                StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A fresh run and a resume at label 1 both reach this point with the
                        // listing.
                        val list = listed as List<*>
                        val index = library.index
                        spill1 = uri
                        spill0 = list
                        label = 2
                        if (index.insertEntries(uri, list, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        entries = list
                    }
                    // LinkedHashSet keeps first-seen order and drops duplicate keys. Every entry
                    // must be an IndexedEntry or the cast throws.
                    val knownKeys = LinkedHashSet<Any?>()
                    for (entry in entries) {
                        knownKeys.add((entry as IndexedEntry).key)
                    }
                    val sourceKeys = LinkedHashSet<String>()
                    for (item in spill2 as List<*>) {
                        // Sources whose path yields no key are skipped, so sourceKeys can be
                        // smaller than sources.
                        val key = SourceItem.keyFor((item as SourceItem).path)
                        if (key != null) {
                            sourceKeys.add(key)
                        }
                    }
                    library.lastGroup = TaggedPair(knownKeys, sourceKeys, 9)
                    val transfers = library.transfers
                    val sources = spill2 as List<*>
                    val taskContext = captured as TaskContext
                    // The uri and the listing are not needed after this call, so their slots are
                    // cleared before it.
                    spill1 = null
                    spill0 = null
                    label = 3
                    outcome = transfers.process(uri, sources, taskContext, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return ResultBox(outcome)
            }
            // Lists the library root, then runs SelectionApplyTask on Dispatch.io with the current
            // group, the root uri, the listing and the pending items.
            3 -> {
                val library = spill3 as MediaLibrary
                ResultChecks.throwOnFailure(result)
                val state = label.toInt()
                val uri: Uri
                val pending: ArrayList<*>
                val group: TaggedPair
                val listed: Any?
                when (state) {
                    // Label 2 means withContext has finished. Its result is returned unchanged,
                    // without the ResultBox that bodies 0 to 2 add.
                    2 -> return result
                    1 -> {
                        pending = spill2 as ArrayList<*>
                        uri = spill1 as Uri
                        group = spill0 as TaggedPair
                        listed = result
                    }
                    0 -> {
                        uri = Uri.fromFile(File(library.settings.rootPath))
                        // currentGroup is read once before listing, so a change during the listing
                        // is not picked up.
                        group = library.currentGroup
                        pending = captured as ArrayList<*>
                        val lister = library.lister
                        spill0 = group
                        spill1 = uri
                        spill2 = pending
                        label = 1
                        listed = lister.list(uri, this)
                        if (listed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    else -> {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val entries = listed as List<*>
                spill0 = null
                spill1 = null
                spill2 = null
                label = 2
                // Returns whatever withContext gives back, either COROUTINE_SUSPENDED or the
                // task's value.
                return CoroutineBuilders.withContext(
                    Dispatch.io,
                    SelectionApplyTask(group, uri, entries, pending, null),
                    this
                )
            }
            // Holding controller.mutex, this body resolves the pending items, imports them, and
            // runs ImportTask and then VerifyTask. It then rescans the library, shows
            // CompletedStatus for COMPLETE_DELAY and returns to idle. Labels 2 to 8 mark these
            // steps, and label 9 marks the wait after a failure. Whenever the body ends, normally
            // or by throwing, activeRun is cleared and the mutex unlocked.
            4 -> {
                val idle = IdleStatus
                val state = label.toInt()
                val controller: SyncController
                val mutex: AsyncMutex
                val pending: List<*>?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        controller = spill1 as SyncController
                        mutex = controller.mutex
                        pending = captured as ArrayList<*>
                        spill0 = mutex
                        spill2 = pending
                        spill3 = controller
                        label = 1
                        if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        controller = spill3 as SyncController
                        pending = spill2 as List<*>
                        mutex = spill0 as AsyncMutex
                        ResultChecks.throwOnFailure(result)
                    }
                    in 2..9 -> {
                        controller = spill2 as SyncController
                        mutex = spill0 as AsyncMutex
                        pending = null
                    }
                    else -> {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var failure: Exception? = null
                    run steps@{
                        // Label 9 resumes after the dismissal wait that follows a failure. failure
                        // stays null, so the body just unlocks and returns.
                        if (state == 9) {
                            ResultChecks.throwOnFailure(result)
                            return@steps
                        }
                        try {
                            var loaded: Any? = result
                            if (state <= 2) {
                                // With nothing pending, the body goes idle without resolving
                                // anything.
                                if (state <= 1 && pending!!.isEmpty()) {
                                    controller.setStatus(idle, 0.0f)
                                    return@steps
                                }
                                // A failed lookup counts as nothing to import.
                                val entries: List<*> = try {
                                    if (state <= 1) {
                                        val library = controller.library
                                        spill0 = mutex
                                        spill2 = controller
                                        spill3 = null
                                        label = 2
                                        // pending!! holds because only labels 0 and 1 reach here,
                                        // and both set pending.
                                        loaded = library.resolve(pending!!, this)
                                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                    } else {
                                        ResultChecks.throwOnFailure(result)
                                    }
                                    loaded as List<*>
                                } catch (e: Exception) {
                                    // This catch also takes a CancellationException, which becomes
                                    // an empty list here.
                                    emptyList<Any?>()
                                }
                                if (entries.isEmpty()) {
                                    controller.setStatus(idle, 0.0f)
                                    return@steps
                                }
                                val library = controller.library
                                spill0 = mutex
                                spill2 = controller
                                spill3 = null
                                label = 3
                                loaded = library.importItems(entries, this)
                                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            if (state <= 3) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                }
                                val imported = loaded as List<*>
                                // An empty import reports FailedStatus with emptyMessage and waits
                                // at label 4. On resume, the state == 4 check below ends the
                                // steps.
                                if (imported.isEmpty()) {
                                    controller.setStatus(FailedStatus(controller.emptyMessage), 0.0f)
                                    spill0 = mutex
                                    spill2 = controller
                                    spill3 = null
                                    label = 4
                                    if (controller.awaitDismiss(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                    return@steps
                                }
                                val progress = IntBox()
                                progress.value = -1
                                spill0 = mutex
                                spill2 = controller
                                spill3 = null
                                label = 5
                                // ImportTask runs with this as its continuation, so its result
                                // resumes this body at label 5. progress starts at -1.
                                loaded = ImportTask(controller, imported, progress, this, 1).invokeSuspend(Unit)
                                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            if (state == 4) {
                                ResultChecks.throwOnFailure(result)
                                return@steps
                            }
                            if (state <= 5) {
                                if (state == 5) {
                                    ResultChecks.throwOnFailure(result)
                                }
                                val imported = (loaded as ResultBox).value
                                // A ResultFailure is rethrown, falling back to defaultError when
                                // it holds no exception, and so lands in the failure handling
                                // below.
                                if (imported is ResultFailure) {
                                    throw ResultBox.exceptionOf(imported) ?: Exception(controller.defaultError)
                                }
                                // Verification runs the same way as the import, resuming this body
                                // at label 6.
                                controller.setStatus(VerifyingStatus, 0.0f)
                                val progress = IntBox()
                                progress.value = -1
                                spill0 = mutex
                                spill2 = controller
                                spill3 = null
                                label = 6
                                loaded = VerifyTask(controller, progress, this, 1).invokeSuspend(Unit)
                                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            if (state <= 6) {
                                if (state == 6) {
                                    ResultChecks.throwOnFailure(result)
                                }
                                val verified = (loaded as ResultBox).value
                                if (verified is ResultFailure) {
                                    throw ResultBox.exceptionOf(verified) ?: Exception(controller.defaultError)
                                }
                                val library = controller.library
                                spill0 = mutex
                                spill2 = controller
                                spill3 = null
                                label = 7
                                // The rescan resumes at label 7, and the completion pause at label
                                // 8.
                                if (library.rescan(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            if (state <= 7) {
                                if (state == 7) {
                                    ResultChecks.throwOnFailure(result)
                                }
                                // This is the only status set with progress 1.0; every other
                                // status here uses 0.0.
                                controller.setStatus(CompletedStatus, 1.0f)
                                val pause = SyncController.COMPLETE_DELAY
                                spill0 = mutex
                                spill2 = controller
                                spill3 = null
                                label = 8
                                if (Delays.delay(pause, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            if (state == 8) {
                                ResultChecks.throwOnFailure(result)
                            }
                            controller.setStatus(idle, 0.0f)
                        } catch (e: Exception) {
                            // Exceptions from any step are kept in failure so that the status can
                            // be set before unlocking.
                            failure = e
                        }
                    }
                    val error = failure
                    if (error != null) {
                        // Any other exception shows FailedStatus with its message or defaultError,
                        // launches StatusResetTask, and waits at label 9 for dismissal. The body
                        // then ends normally.
                        if (error !is CancellationException) {
                            val message = error.message
                            controller.setStatus(FailedStatus(message ?: controller.defaultError), 0.0f)
                            CoroutineBuilders.launch(controller.scope, null, null, StatusResetTask(controller, null, 3), 3)
                            spill0 = mutex
                            spill2 = controller
                            spill3 = null
                            label = 9
                            if (controller.awaitDismiss(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            // Cancellation shows CancelledStatus, keeps the reset job in resetJob
                            // and rethrows, so the outer catch unlocks.
                            controller.setStatus(CancelledStatus, 0.0f)
                            controller.resetJob =
                                CoroutineBuilders.launch(controller.scope, null, null, StatusResetTask(controller, null, 2), 3)
                            throw error
                        }
                    }
                } catch (e: Throwable) {
                    // Every throw, including the rethrown cancellation, clears activeRun and
                    // releases the mutex before it propagates.
                    controller.activeRun = null
                    mutex.unlock(null)
                    throw e
                }
                controller.activeRun = null
                mutex.unlock(null)
                return Unit
            }
            // Normalizes the key and, when the opened directory has a reference, looks the key up
            // through LookupTask on repository.dispatcher. It falls back to repository.load when
            // there is no reference or the lookup finds nothing. With a reference, it loads once
            // more if the result has no item whose id matches. If the final LoadSuccess yields an
            // item, the current directory goes onto history, the key is opened and OpenItemTask is
            // launched.
            5 -> {
                val model = captured as NavigationModel
                val repository = model.repository
                ResultChecks.throwOnFailure(result)
                val state = label.toInt()
                val key: String
                val opened: OpenedDirectory?
                val reference: String?
                var loadResult: LoadResult?
                if (state == 3) {
                    reference = spill3 as String?
                    opened = spill2 as OpenedDirectory?
                    key = spill0 as String
                    loadResult = result as LoadResult?
                } else {
                    val needsLoad: Boolean
                    when (state) {
                        0 -> {
                            key = TextNormalizer.normalize(spill1 as String)
                            opened = model.currentState.value as? OpenedDirectory
                            var ref = opened?.reference
                            // A blank reference counts as no reference, so the lookup is skipped
                            // and a load follows.
                            if (ref == null || TextChecks.isBlank(ref)) {
                                ref = null
                            }
                            reference = ref
                            if (ref == null) {
                                loadResult = null
                                needsLoad = true
                            } else {
                                spill0 = key
                                spill2 = opened
                                spill3 = ref
                                label = 1
                                val found = CoroutineBuilders.withContext(
                                    repository.dispatcher,
                                    LookupTask(key, repository, ref, null, 24),
                                    this
                                )
                                if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                loadResult = found as LoadResult?
                                needsLoad = loadResult == null
                            }
                        }
                        // At label 1 a null lookup result still needs a load. At label 2 the load
                        // has already run.
                        1, 2 -> {
                            reference = spill3 as String?
                            opened = spill2 as OpenedDirectory?
                            key = spill0 as String
                            loadResult = result as LoadResult?
                            needsLoad = state == 1 && loadResult == null
                        }
                        else -> {
                            StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (needsLoad) {
                        spill0 = key
                        spill2 = opened
                        spill3 = reference
                        label = 2
                        val loaded = repository.load(key, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        loadResult = loaded as LoadResult?
                    }
                    // With a reference, a result that has no item whose id matches the key
                    // (including a null or failed load) triggers one more load at label 3. Without
                    // a reference this check is skipped.
                    if (reference != null) {
                        val items = (loadResult as? LoadSuccess)?.items as List<*>?
                        val match = items?.firstOrNull { TextMatching.matches((it as CatalogItem).id, key) }
                        if (match == null) {
                            spill0 = key
                            spill2 = opened
                            spill3 = reference
                            label = 3
                            val reloaded = repository.load(key, this)
                            if (reloaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            loadResult = reloaded as LoadResult?
                        }
                    }
                }
                if (loadResult is LoadSuccess) {
                    val items = loadResult.items as List<*>
                    // With a reference, only a matching item is opened. Without a reference and
                    // with no match, the item comes from ListSelection.firstOrNull(items) instead.
                    val match = items.firstOrNull { TextMatching.matches((it as CatalogItem).id, key) } as CatalogItem?
                    val chosen = if (reference == null && match == null) {
                        ListSelection.firstOrNull(items) as CatalogItem?
                    } else {
                        match
                    }
                    if (chosen != null) {
                        // The previous directory is pushed only when one was open.
                        if (opened != null) {
                            model.history.addLast(opened)
                        }
                        model.open(key)
                        CoroutineBuilders.launch(ModelScopes.scopeOf(model), null, null, OpenItemTask(model, chosen, null), 3)
                    }
                }
                return Unit
            }
            // Bodies 6 and 7 live in their own methods but share label and the spill fields.
            6 -> return runSeekAnimation(result)
            7 -> return runExclusive(result)
            else -> {
                // Emits the value read from block, then waits for a change signal and emits each
                // re-read value that differs from the last one emitted. It runs until cancelled or
                // until something throws.
                val block = captured as ObservedBlock
                val collector = spill1 as ValueCollector
                val state = label.toInt()
                val observer: SnapshotObserver
                val signals: SignalChannel
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        observer = SnapshotObserver(16, false)
                        observer.handle = ObserverHandle()
                        signals = ChannelFactory.create(1, 6, null)
                    }
                    // Labels 1 to 3 restore the observer and the channel. At label 2 a signal has
                    // arrived, so the next pass re-reads instead of waiting. Labels 1 and 3 resume
                    // after an emit, and spill3 already holds the emitted value.
                    1, 2, 3 -> {
                        signals = spill2 as SignalChannel
                        observer = spill0 as SnapshotObserver
                    }
                    else -> {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var lastValue: Any?
                    var readNext: Boolean
                    if (state == 0) {
                        // The first value read is emitted unconditionally before any waiting
                        // starts.
                        lastValue = observer.readTracked(signals, block)
                        spill1 = collector
                        spill0 = observer
                        spill2 = signals
                        spill3 = lastValue
                        label = 1
                        if (collector.emit(lastValue, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        readNext = false
                    } else {
                        lastValue = spill3
                        ResultChecks.throwOnFailure(result)
                        readNext = state == 2
                    }
                    // Wait for a change signal, re-read the observed value and emit it when it differs.
                    while (true) {
                        if (!readNext) {
                            spill1 = collector
                            spill0 = observer
                            spill2 = signals
                            spill3 = lastValue
                            label = 2
                            if (signals.receive(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            readNext = true
                            continue
                        }
                        val next = observer.readTracked(signals, block)
                        // Equal values are skipped using equals. For example, reads of 3, then 3,
                        // then 4 emit 3 and then 4.
                        if (next != lastValue) {
                            spill1 = collector
                            spill0 = observer
                            spill2 = signals
                            spill3 = next
                            label = 3
                            if (collector.emit(next, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            lastValue = next
                        }
                        readNext = false
                    }
                } catch (e: Throwable) {
                    // On any throw, including cancellation, the channel is removed from the
                    // registration and the handle is disposed and cleared before the exception
                    // propagates.
                    val registration = observer.handle as ObserverRegistration?
                    if (registration != null) {
                        registration.remove(signals)
                    }
                    val current = observer.handle as ObserverRegistration?
                    if (current == null) {
                        // Reached when the handle was already cleared before dispose.
                        Failures.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    observer.handle = null
                    throw e
                }
            }
        }
    }

    /**
     * Moves the seek transition toward the target held in spill1. At label 0 a new target hands
     * any unfinished animation to the host, resets fraction and sets the transition target and
     * initial value. Next, committedValue is read under the mutex, and the body waits for a frame
     * and for composition unless the target is already committed. It then restarts the current
     * animation when fraction is below 1, runs it and finishes. Labels 1 to 5 resume after the
     * lock, the frame, composition, runAnimation and finish.
     */
    private fun runSeekAnimation(result: Any?): Any? {
        val transition = captured as TransitionHost
        val target = spill1
        val controller = spill3 as SeekController
        // These holders are read from the controller on every resume, not restored from the spill
        // slots.
        val currentValue = controller.currentValue
        val targetValue = controller.targetValue
        val fraction = controller.fraction
        val state = label.toInt()
        if (state !in 0..5) {
            StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        if (state == 5) {
            return Unit
        }
        run settled@{
            if (state == 4) return@settled
            run committed@{
                run framed@{
                    if (state == 3) return@committed
                    if (state == 2) return@framed
                    val owner: SeekController
                    val mutex: AsyncMutex
                    if (state == 0) {
                        val previous = targetValue.value
                        // Only a new target restarts the transition. An unchanged target goes
                        // straight to the lock.
                        if (target != previous) {
                            val host = controller.transition
                            if (host != null) {
                                var animation = controller.currentAnimation
                                // A new animation is built only with a positive duration, fraction
                                // not at 1, and current differing from target. Example:
                                // durationNanos 300_000_000 and fraction 0.25 give remainingNanos
                                // round(0.75 × 3e8) = 225_000_000.
                                if (animation == null) {
                                    if (controller.durationNanos > 0L && fraction.read() != 1.0f &&
                                        currentValue.value != targetValue.value
                                    ) {
                                        animation = SeekAnimation()
                                        animation.startFraction = fraction.read()
                                        animation.durationNanos = controller.durationNanos
                                        val duration = animation.durationNanos.toDouble()
                                        animation.remainingNanos = Rounding.roundToLong((1.0 - fraction.read()) * duration)
                                        animation.startVector.set(fraction.read(), 0)
                                    }
                                }
                                if (animation != null) {
                                    animation.durationNanos = controller.durationNanos
                                    controller.activeAnimations.add(animation)
                                    host.attachAnimation(animation)
                                }
                                // currentAnimation is cleared after the hand-off, so the adjust
                                // step below starts from a new animation.
                                controller.currentAnimation = null
                            }
                            fraction.write(0.0f)
                            transition.setTarget(target)
                            // playTime is reset to 0 only when the transition has no parent.
                            if (transition.parent == null) {
                                transition.playTime.write(0L)
                            }
                            controller.setInitialValue(previous)
                            targetValue.value = target
                        }
                        mutex = controller.mutex
                        spill0 = mutex
                        spill2 = controller
                        label = 1
                        if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        owner = controller
                    } else {
                        owner = spill2 as SeekController
                        mutex = spill0 as AsyncMutex
                    }
                    // committedValue is read while holding the lock, and the lock is released in
                    // finally even if the read throws.
                    val committed = try {
                        owner.committedValue
                    } finally {
                        mutex.unlock(null)
                    }
                    // A target that is already committed skips the frame and composition waits.
                    if (target == committed) return@committed
                    spill0 = null
                    spill2 = null
                    label = 2
                    // When lastFrameNanos is Long.MIN_VALUE, the wait goes through the context's
                    // frame clock with frameCallback; otherwise awaitFrame is used.
                    val waited = if (controller.lastFrameNanos == Long.MIN_VALUE) {
                        val callback = controller.frameCallback
                        FrameClocks.from(context).withFrame(callback, this)
                    } else {
                        controller.awaitFrame(this)
                    }
                    if (waited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                spill0 = null
                label = 3
                if (controller.awaitComposition(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // If the current value already equals the target, the body ends without running an
            // animation or calling finish.
            if (currentValue.value == target) {
                return Unit
            }
            run adjusted@{
                // At a fraction of 1 or more, no animation is prepared here.
                if (fraction.read() < 1.0f) {
                    val existing = controller.currentAnimation
                    val spec: VectorSpec?
                    if (existing != null) {
                        // An existing animation without a spec is left as it is and is not
                        // restarted.
                        if (existing.spec == null) return@adjusted
                        spec = existing.spec
                    } else {
                        spec = null
                    }
                    var velocity = SeekController.DEFAULT_VELOCITY
                    if (spec != null) {
                        // With a spec, the new velocity is the spec's velocity at the elapsed time
                        // from startVector toward TARGET_VECTOR, seeded with the last velocity or
                        // DEFAULT_VELOCITY.
                        val elapsed = existing!!.elapsedNanos
                        val start = existing.startVector
                        val previousVelocity = existing.velocity
                        velocity = spec.velocityAt(
                            elapsed,
                            start,
                            SeekController.TARGET_VECTOR,
                            previousVelocity ?: velocity
                        ) as FloatVector
                    } else if (existing != null && existing.elapsedNanos != 0L) {
                        val duration = existing.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) controller.durationNanos else duration) / 1E9f
                        if (!(seconds <= 0.0f)) {
                            velocity = FloatVector(1.0f / seconds)
                        }
                    }
                    // Reuses the existing animation or makes a new one, clearing its spec and
                    // completion and restarting it from the current fraction with the full
                    // duration.
                    val animation = existing ?: SeekAnimation()
                    val startVector = animation.startVector
                    animation.spec = null
                    animation.isComplete = false
                    animation.startFraction = fraction.read()
                    startVector.set(fraction.read(), 0)
                    animation.durationNanos = controller.durationNanos
                    val duration = animation.durationNanos
                    animation.elapsedNanos = 0L
                    animation.velocity = velocity
                    // remainingNanos covers only the unplayed part. For example, fraction 0.6 with
                    // 500_000_000 ns gives 200_000_000.
                    animation.remainingNanos = Rounding.roundToLong((1.0 - fraction.read()) * duration)
                    controller.currentAnimation = animation
                }
            }
            spill0 = null
            spill2 = null
            label = 4
            if (controller.runAnimation(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // After the animation, the target becomes the initial value and fraction returns to 0,
        // before onFinished and finish are called.
        controller.setInitialValue(target)
        fraction.write(0.0f)
        transition.onFinished()
        spill0 = null
        label = 5
        if (controller.finish(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Runs the captured block with the input of this run's task and keeps one RunningTask in
     * running at a time. A newer run takes the slot, then cancels and joins the previous run's job
     * before starting its own block. At the end the slot is cleared only if it still holds this
     * run's task.
     */
    private fun runExclusive(result: Any?): Any? {
        val running = spill1 as AtomicReference<RunningTask?>
        val state = label.toInt()
        val task: RunningTask
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = spill2 as CoroutineScope
                // The task pairs the scope's job with the input that TaskContext.forScope builds
                // for this scope.
                task = RunningTask(JobLookup.jobOf(scope.coroutineContext), (spill3 as TaskContext).forScope(scope))
                // getAndSet publishes this task before waiting, so any later caller cancels this
                // run rather than the older one.
                val previous = running.getAndSet(task)
                if (previous != null) {
                    val job = previous.job
                    spill2 = null
                    spill0 = task
                    label = 1
                    // cancel comes before join, so the join waits for the old job to finish
                    // cancelling.
                    job.cancel(null)
                    if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                task = spill0 as RunningTask
                ResultChecks.throwOnFailure(result)
            }
            // Label 2 resumes after the block suspended, and its result becomes the outcome.
            2 -> task = spill0 as RunningTask
            else -> {
                StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome: Any? = try {
            if (state == 2) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                val block = captured as (Any?, Any?) -> Any?
                val input = task.input
                spill2 = null
                spill0 = task
                label = 2
                // The block gets the input and this as its continuation, so its result resumes
                // here at label 2.
                val produced = block.invoke(input, this)
                if (produced === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                produced
            }
        } catch (e: Throwable) {
            // Release the slot only while it still holds this task.
            while (!running.compareAndSet(task, null) && running.get() === task) {
            }
            throw e
        }
        // The same conditional release runs after success. For example, if a newer run has already
        // swapped in its task, compareAndSet fails and get is not this task, so the loop ends and
        // leaves the newer task in place.
        while (!running.compareAndSet(task, null) && running.get() === task) {
        }
        return outcome
    }
}
