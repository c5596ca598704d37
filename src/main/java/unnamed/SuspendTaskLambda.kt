/*
 * Bundles thirty separate suspend bodies in one class and picks one by caseId: ids 0 to 28 each
 * have their own branch, and any other id runs the last branch, which create rebuilds as id 29. A
 * caller runs a body through invoke, which uses create to build a fresh copy carrying the same
 * caseId and captured object, then starts that copy's invokeSuspend with Unit. A body's state
 * lives in three fields: capture is fixed when the instance is built, input holds a value supplied
 * at construction or taken from invoke, and invoked records whether the body has already started.
 * On the first pass a body sets invoked, passes this as the continuation to a suspending call, and
 * returns COROUTINE_SUSPENDED if that call suspends. When resumed, it takes the branch guarded by
 * invoked, rethrows any failure carried in result, and finishes its tail.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Passes arity 2 to SuspendLambda, matching Function2, so an instance can be called with a value
 * and a continuation; invoke treats its second argument as the continuation.
 */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend, so create must keep the same id on the
     * copy it builds. Ids above 28 reach the else branches, and create turns every such id into
     * 29.
     */
    val caseId: Byte
    /**
     * Cast to a different type in each branch (for example PopupWindowView for case 4,
     * ArticleIndexer for cases 19 and 20); a wrong type makes the cast throw ClassCastException.
     * The mutable input beside it either comes from a constructor or is set by create from
     * invoke's first argument, and some bodies overwrite it to keep a value across a suspension,
     * or set it to null.
     */
    val capture: Any?
    var input: Any? = null

    // Set once the body has been started; a later call resumes it.
    var invoked: Boolean = false

    /**
     * Used only by create for case 12. config is accepted but not stored: relay becomes input and
     * holder becomes capture.
     */
    constructor(relay: FlowRelay?, config: LoaderConfig?, holder: StateHolder?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 12
        this.input = relay
        this.capture = holder
    }

    /**
     * Leaves input null. create fills it afterwards from invoke's value for cases 3, 4, 6, 8, 9,
     * 13, 18, 20, 21 and 29. Case 10 keeps it null until its body stores its own flag there.
     */
    constructor(caseId: Byte, completion: Continuation<Any?>?, capture: Any?) : super(2, completion) {
        this.caseId = caseId
        this.capture = capture
    }

    /**
     * Stores both fields directly. create uses it for cases whose input is fixed, and case 20 uses
     * it to build a case-19 task for each folder without a completion.
     */
    constructor(input: Any?, capture: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.input = input
        this.capture = capture
    }

    /**
     * p1 is the value and p2 the continuation. Because create returns a new instance whose invoked
     * is false, each call starts its body from the top, even if this instance has already run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p2 as Continuation<Any?>, p1) as SuspendTaskLambda
        when (caseId.toInt()) {
            // These bodies never finish with a value
            3, 24, 27 -> {
                // The body's own return value is dropped here, so the caller always receives
                // COROUTINE_SUSPENDED for these three ids, whether or not the body reached its end
                // synchronously.
                lambda.invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }

            else -> return lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Every branch rebuilds the same case on the new completion, copying input and capture with
     * casts. value is used only by the branches that store it into the new instance's input.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (caseId.toInt()) {
            0 -> return SuspendTaskLambda(input as InteractionSink?, capture as StartInteraction?, completion, 0.toByte())

            1 -> return SuspendTaskLambda(input as InteractionSink?, capture as StopInteraction?, completion, 1.toByte())

            2 -> return SuspendTaskLambda(input as Anchor?, capture as ValueHolder?, completion, 2.toByte())

            // The stored value is read back at the start of case 3's body as an InputRequest.
            3 -> {
                val lambda = SuspendTaskLambda(3.toByte(), completion, capture as TextInputHost?)
                lambda.input = value
                return lambda
            }

            4 -> {
                val lambda = SuspendTaskLambda(4.toByte(), completion, capture as PopupWindowView?)
                lambda.input = value
                return lambda
            }

            5 -> return SuspendTaskLambda(input as Producer?, capture as Consumer?, completion, 5.toByte())

            6 -> {
                val lambda = SuspendTaskLambda(6.toByte(), completion, capture as StateHolder?)
                lambda.input = value
                return lambda
            }

            7 -> return SuspendTaskLambda(input as ValueFlow?, capture as StateHolder?, completion, 7.toByte())

            8 -> {
                val lambda = SuspendTaskLambda(8.toByte(), completion, capture as ChannelSource?)
                lambda.input = value as Continuation<*>?
                return lambda
            }

            9 -> {
                val lambda = SuspendTaskLambda(9.toByte(), completion, capture as BufferedFlow?)
                lambda.input = value
                return lambda
            }

            // Carries only the ProgressTask. The body later uses input to keep its CollectionFlag
            // across the handler's suspension.
            10 -> return SuspendTaskLambda(10.toByte(), completion, capture as ProgressTask?)

            11 -> return SuspendTaskLambda(input as SwipeController?, capture as Runnable?, completion, 11.toByte())

            // Goes through the four-argument constructor with a null config, which that
            // constructor ignores anyway.
            12 -> return SuspendTaskLambda(input as FlowRelay?, null, capture as StateHolder?, completion)

            13 -> {
                val lambda = SuspendTaskLambda(13.toByte(), completion, capture as FlowRelay?)
                lambda.input = value
                return lambda
            }

            14 -> return SuspendTaskLambda(input as DocumentRepository?, capture as Uri?, completion, 14.toByte())

            15 -> return SuspendTaskLambda(input as ItemsStore?, capture as List<*>?, completion, 15.toByte())

            16 -> return SuspendTaskLambda(input as FeedRepository?, capture as List<*>?, completion, 16.toByte())

            17 -> return SuspendTaskLambda(input as ViewerState?, capture as ViewerCallbacks?, completion, 17.toByte())

            18 -> {
                val lambda = SuspendTaskLambda(18.toByte(), completion, capture as ValueFlow?)
                lambda.input = value as Continuation<*>?
                return lambda
            }

            19 -> return SuspendTaskLambda(input as SourceFolder?, capture as ArticleIndexer?, completion, 19.toByte())

            20 -> {
                val lambda = SuspendTaskLambda(20.toByte(), completion, capture as ArticleIndexer?)
                lambda.input = value
                return lambda
            }

            21 -> {
                val lambda = SuspendTaskLambda(21.toByte(), completion, capture as SessionHolder?)
                lambda.input = value
                return lambda
            }

            22 -> return SuspendTaskLambda(input as ReaderViewModel?, capture as Article?, completion, 22.toByte())

            23 -> return SuspendTaskLambda(input as String?, capture as ReaderViewModel?, completion, 23.toByte())

            24 -> return SuspendTaskLambda(input as ScreenModel?, capture as PageController?, completion, 24.toByte())

            25 -> return SuspendTaskLambda(input as ContentState?, capture as ContentItem?, completion, 25.toByte())

            26 -> return SuspendTaskLambda(input as PageController?, capture as ValueHolder?, completion, 26.toByte())

            27 -> return SuspendTaskLambda(input as SharedEvents?, capture as EventTarget?, completion, 27.toByte())

            28 -> return SuspendTaskLambda(input as ScrollHolder?, capture as Function2<*, *, *>?, completion, 28.toByte())

            else -> {
                // Any id not matched above is rebuilt as 29, so the copy runs the last branch of
                // invokeSuspend.
                val lambda = SuspendTaskLambda(29.toByte(), completion, capture as PlaybackViewModel?)
                lambda.input = value
                return lambda
            }
        }
    }

    /**
     * result is Unit on first entry and, after a resumption, whatever the awaited call produced,
     * possibly a wrapped failure that ResultChecks.throwOnFailure rethrows. Each branch returns
     * its final value, or COROUTINE_SUSPENDED while its awaited call is still pending.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = input as InteractionSink
                    val interaction = capture as StartInteraction?
                    invoked = true
                    // invoked is set before emitting, so a resumption takes the first branch and
                    // only checks the outcome rather than emitting the interaction again. Case 1
                    // follows the same pattern with a StopInteraction.
                    if (sink.emit(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = input as InteractionSink
                    val interaction = capture as StopInteraction?
                    invoked = true
                    if (sink.emit(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                val withAnchor = TargetPresets.withAnchor
                val withoutAnchor = TargetPresets.withoutAnchor
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    // A null anchor selects the withoutAnchor preset and any anchor selects
                    // withAnchor. Both presets are read before the failure check at the top of the
                    // branch.
                    val request = if ((input as Anchor?) == null) TargetRequest(withoutAnchor) else TargetRequest(withAnchor)
                    val controller = (capture as ValueHolder).getValue() as MutableController
                    invoked = true
                    val mutex = controller.mutex
                    val block = ScopedBlockLambda(controller, request, null, 5.toByte())
                    val priority = MutationPriority.Default
                    // The controller's mutex, the ScopedBlockLambda and Default priority are
                    // handed to MutateLambda, which ScopeBuilders.withScope runs with this as the
                    // continuation.
                    val outcome = ScopeBuilders.withScope(MutateLambda(priority, mutex, block, null), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3 -> {
                val request = input as InputRequest?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = capture as TextInputHost
                    input = request
                    invoked = true
                    // The waiter wraps the intercepted form of this continuation with mode 1 and
                    // must be made cancellable before the cancellation callback is registered on
                    // it.
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    val session = host.session
                    val commands = session.commands
                    // StartInput is sent on the session's command channel before a fresh
                    // InputState replaces the session's state, so a reader sees the start command
                    // first.
                    commands.send(InputCommand.StartInput)
                    val state = InputState()
                    session.state.set(state)
                    // CancelCallback receives the request and the host, so cancelling the waiting
                    // coroutine hands it both objects.
                    waiter.invokeOnCancellation(CancelCallback(request, host, 1.toByte()))
                    if (waiter.getResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached once the waiter's result is ready without suspending, or after a
                // resumption. Failures.nothingReturned runs before the final null.
                Failures.nothingReturned()
                return null
            }

            4 -> {
                val scope = input as CoroutineOwner?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    val popup = capture as PopupWindowView
                    val location = popup.screenLocation
                    // The location array is reused: getLocationOnScreen writes the anchor's
                    // current position into it, so the next frame compares against these values.
                    // For example, a stored (100, 200) and a new anchor position of (100, 240)
                    // differ in y, so updatePosition runs. A detached popup skips the check.
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Follow the anchor's position on every frame while the scope is active
                while (true) {
                    if (!ScopeBuilders.isActive(scope)) {
                        return Unit
                    }
                    // A fresh SimpleLambda with id 22 is passed to withFrame on each pass through
                    // the loop.
                    val onFrame = SimpleLambda(22.toByte())
                    input = scope
                    invoked = true
                    val frameContext = context
                    // If the coroutine context holds an element under policyKey,
                    // Failures.unexpected is called and the loop ends, so the branch returns null
                    // instead of waiting for a frame.
                    if (frameContext.get(ContextKeys.policyKey) != null) {
                        Failures.unexpected()
                        break
                    }
                    // After the frame callback completes without suspending, the position check
                    // below runs directly. After a suspension, the resumed pass runs the same
                    // check in the invoked branch above instead.
                    if (CoroutineHelpers.frameClockOf(frameContext).withFrame(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = capture as PopupWindowView
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                }
                return null
            }

            5 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = input as Producer?
                    val consumer = capture as Consumer?
                    invoked = true
                    // The producer and consumer are passed to Utils.runWith, and the branch
                    // returns Unit whether that call completes directly or after a resumption.
                    if (Utils.runWith(producer, consumer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            6 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = input as ValueCollector?
                    val lastValue = IntHolder()
                    // The last-value holder starts at Int.MIN_VALUE, so a first 0 is handed on.
                    lastValue.value = Int.MIN_VALUE
                    // The flow is rebuilt on every first pass. It applies TransformLambda to the
                    // holder's state source and feeds values into ForwardingCollector, which
                    // shares the lastValue holder with the collector taken from input.
                    val source = (capture as StateHolder).state as StateFlowSource
                    val transform = TransformLambda(2, null, 0.toByte())
                    val flow = TransformedFlow(source, transform, 2.toByte())
                    val forwarding = ForwardingCollector(lastValue, collector)
                    invoked = true
                    if (flow.collect(forwarding, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            7 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = input as ValueFlow
                    val holder = capture as StateHolder?
                    val callback = CallbackLambda(holder, 2.toByte())
                    invoked = true
                    val lastValue = IntHolder()
                    lastValue.value = Int.MIN_VALUE
                    // The arguments reach ForwardingCollector in the reverse order from case 6:
                    // the callback comes first, then the IntHolder. The callback wraps the holder
                    // taken from capture.
                    val outcome = flow.collect(ForwardingCollector(callback, lastValue), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            8 -> {
                val channel = input as ProducerChannel?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = capture as ChannelSource
                    // The channel is already held in a local, so clearing input drops this
                    // instance's reference to it before collectTo suspends. Cases 9, 13 and 18
                    // clear input the same way.
                    input = null
                    invoked = true
                    if (source.collectTo(channel, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            9 -> {
                val collector = input as ValueCollector?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = capture as BufferedFlow
                    input = null
                    invoked = true
                    if (flow.collectInto(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            10 -> {
                val task = capture as ProgressTask
                val flag: CollectionFlag
                if (invoked) {
                    flag = input as CollectionFlag
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the task is disabled, the branch returns Unit at once: the handler is
                    // never called and the flag check is skipped.
                    if (!task.isEnabled()) {
                        return Unit
                    }
                    flag = CollectionFlag()
                    val handler = task.handler
                    val channel = task.channel
                    val channelFlow = CoroutineHelpers.receiveAsFlow(channel)
                    // Each element received from the task's channel passes through ProgressLambda,
                    // which is given the flag. The flag is not handed to the handler in any other
                    // way.
                    val onEach = ProgressLambda(0.toByte(), null, flag)
                    val progress = OnEachFlow(channelFlow, onEach, 0.toByte())
                    input = flag
                    invoked = true
                    if (handler.invoke(progress, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The handler must return with collected set to true; otherwise
                // Failures.illegalState is raised with the message below, whether the handler
                // finished directly or after a resumption.
                if (flag.collected) {
                    return Unit
                }
                Failures.illegalState("You must collect the progress flow")
                return null
            }

            11 -> {
                val controller = input as SwipeController
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = controller.animator
                    invoked = true
                    // Animating by the negative offset brings the offset back to zero; for
                    // example, an offset of 120f gives animateBy(-120f). Only after the animation
                    // ends, directly or on resumption, is the visible flag set to false and the
                    // captured Runnable run.
                    val outcome = animator.animateBy(0.0f - animator.offset, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (controller.visibility.visibleFlag as MutableValue).setValue(false)
                (capture as Runnable).run()
                return Unit
            }

            12 -> {
                val relay = input as FlowRelay?
                val outcome: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = capture as StateHolder?
                    val block = LoadLambda(holder, relay, null)
                    invoked = true
                    // Whatever runSupervised returns, including COROUTINE_SUSPENDED, is returned
                    // unchanged. On resumption, result itself becomes the final value once the
                    // failure check passes.
                    outcome = Scopes.runSupervised(block, this)
                }
                return outcome
            }

            13 -> {
                val item = input as RelayItem?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val relay = capture as FlowRelay
                    input = null
                    invoked = true
                    if (relay.send(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                // A failure thrown by the query, or carried in the resumed result, makes the
                // branch return true at once, without looking at a file.
                var loaded: Any? = null
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Exception) {
                        return true
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = (input as DocumentRepository).source as DocumentSource
                        val uri = capture as Uri?
                        invoked = true
                        loaded = source.query(uri, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        return true
                    }
                }
                // Stays true when reading the result fails
                var isEmpty = true
                // A FileInfo that is null, missing or non-empty gives false. Only an existing
                // zero-length entry gives true; for example, 0 bytes gives true and 10 bytes gives
                // false. An exception here leaves the initial true.
                try {
                    val info = loaded as FileInfo?
                    isEmpty = info != null && info.exists() && info.length() == 0L
                } catch (e: Exception) {
                }
                return isEmpty
            }

            15 -> {
                val store = input as ItemsStore
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    // compareAndSet only replaces a null status, so an existing status is kept.
                    // The update step below runs in either case.
                    store.status.compareAndSet(null, LoadingState.INSTANCE)
                    val items = capture as List<*>?
                    invoked = true
                    // ItemsUpdateStep is started directly with this as its completion, so its
                    // suspension propagates up from here and its completion resumes this body.
                    val outcome = ItemsUpdateStep(store, items, this).invokeSuspend(Unit)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            16 -> {
                ResultChecks.throwOnFailure(result)
                val loaded: Any?
                if (invoked) {
                    loaded = result
                } else {
                    val feeds = (input as FeedRepository).dao.feeds
                    invoked = true
                    // Only the first value emitted by the DAO's feeds flow is used. On resumption
                    // that value arrives as result.
                    loaded = FlowOps.first(feeds, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val enabled = ArrayList<Any?>()
                // Feeds that are not enabled are dropped before any URL matching, so a wanted URL
                // can only match an enabled feed.
                for (item in loaded as Iterable<*>) {
                    if ((item as Feed).enabled) {
                        enabled.add(item)
                    }
                }
                val wanted = capture as List<*>?
                if (wanted != null) {
                    // The wanted URLs are normalized into an insertion-ordered set, so two entries
                    // that normalize to the same key count once.
                    val keys = LinkedHashSet<Any?>()
                    for (url in wanted) {
                        keys.add(FeedUrls.normalize(url as String))
                    }
                    val matched = ArrayList<Any?>()
                    for (item in enabled) {
                        val feed = item as Feed
                        val url = feed.url
                        // Each enabled feed is matched on its normalized URL, and a match is
                        // returned as a copy of the feed carrying that normalized URL. The output
                        // follows the order of the stored feeds, not the order of the wanted list.
                        val copy = if (!keys.contains(FeedUrls.normalize(url))) {
                            null
                        } else {
                            Feed.copyWith(feed, null, FeedUrls.normalize(feed.url), 11)
                        }
                        if (copy != null) {
                            matched.add(copy)
                        }
                    }
                    return matched
                }
                // A null capture list means no filter, and every enabled feed is returned
                // unchanged.
                return enabled
            }

            17 -> {
                val viewer = input as ViewerState?
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    // A snapshot flow of ReadLambda over the viewer is collected into
                    // SyncCollector, which receives both the viewer and the callbacks. The branch
                    // returns Unit only after collect completes.
                    val flow = SnapshotFlows.flowOf(ReadLambda(viewer, 5.toByte()))
                    val callbacks = capture as ViewerCallbacks?
                    val collector = SyncCollector(viewer, callbacks, 1.toByte())
                    invoked = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            18 -> {
                val channel = input as ProducerChannel?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = capture as ValueFlow
                    // Each value from the captured flow goes to CallbackLambda with id 8, which
                    // wraps the producer channel.
                    val callback = CallbackLambda(channel, 8.toByte())
                    input = null
                    invoked = true
                    if (flow.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            19 -> {
                // Runs as one task per folder, started by case 20. Every outcome that is not a
                // pair becomes null, so that case can drop it.
                val indexer = capture as ArticleIndexer
                val folder = input as SourceFolder
                var loaded: Any? = null
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val path = folder.path
                    val file = File(path)
                    // A folder whose path does not exist on disk yields null without starting a
                    // parse.
                    if (!file.exists()) {
                        return null
                    }
                    try {
                        val parser = indexer.parser
                        val absolutePath = file.absolutePath
                        val language = indexer.language
                        invoked = true
                        // The parse runs on DispatcherHolder.io through ParseLambda, with the
                        // indexer's parser, its language and the folder's absolute path.
                        loaded = CoroutineBuilders.withContextOn(DispatcherHolder.io, ParseLambda(null, parser, language, absolutePath), this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                }
                try {
                    val articles = loaded as List<*>?
                    return ValuePair(folder, articles)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return null
                }
            }

            20 -> {
                val scope = input as CoroutineOwner?
                ResultChecks.throwOnFailure(result)
                val loaded: Any?
                if (invoked) {
                    loaded = result
                } else {
                    val indexer = capture as ArticleIndexer
                    val folders = indexer.folders
                    // The capacity comes from the folder collection's size, falling back to 10.
                    // Folders are then read by index, one case-19 task each.
                    val jobs = ArrayList<Any?>(Iterables.collectionSizeOrDefault(folders, 10))
                    val count = folders.size
                    for (index in 0 until count) {
                        val folder = folders[index] as SourceFolder
                        // Each task is started with CoroutineBuilders.async in the scope taken
                        // from input, carrying the folder as input and the indexer as capture.
                        jobs.add(CoroutineBuilders.async(scope, null, SuspendTaskLambda(folder, indexer, null, 19.toByte()), 3))
                    }
                    input = null
                    invoked = true
                    // awaitAll returns one entry per task, in folder order. On resumption that
                    // list arrives as result.
                    loaded = Deferreds.awaitAll(jobs, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val found = ArrayList<Any?>()
                // Null entries come from missing folders or failed parses, and are left out.
                for (entry in loaded as Iterable<*>) {
                    if (entry != null) {
                        found.add(entry)
                    }
                }
                var articles = ArrayList<Any?>()
                for (entry in found) {
                    val pair = entry as ValuePair
                    val folder = pair.first as SourceFolder
                    val folderArticles = pair.second as List<*>
                    val renamed = ArrayList<Any?>(Iterables.collectionSizeOrDefault(folderArticles, 10))
                    for (article in folderArticles) {
                        // An article takes the folder's metadata title, or the folder's name when
                        // that title is blank, along with the folder's id.
                        var folderName = folder.metadata.title
                        if (Texts.isBlank(folderName)) {
                            folderName = folder.name
                        }
                        val folderId = folder.id
                        renamed.add(Article.copyWith(article as Article, null, folderName, folderId, 79))
                    }
                    MutableLists.appendAll(renamed, articles)
                }
                if (articles.size >= 2) {
                    // Order by the length of the shown title, shortest first
                    val lengths = IntArray(articles.size)
                    // Bucket sort on code-point length: the lengths 3, 7, 3 and 5 give min 3 and
                    // max 7, so there are 5 buckets. Articles 0 and 2 go to bucket 0, article 3 to
                    // bucket 2 and article 1 to bucket 4.
                    val count = articles.size
                    var minLength = Int.MAX_VALUE
                    var maxLength = Int.MIN_VALUE
                    for (index in 0 until count) {
                        val article = articles[index] as Article
                        // The trimmed displayTitle is measured, falling back to the trimmed title
                        // when the displayTitle is empty after trimming. Code points are counted,
                        // so a surrogate pair counts as one.
                        var label = Texts.trim(article.displayTitle).toString()
                        if (label.length == 0) {
                            label = Texts.trim(article.title).toString()
                        }
                        val codePointCount = label.codePointCount(0, label.length)
                        lengths[index] = codePointCount
                        if (codePointCount < minLength) {
                            minLength = codePointCount
                        }
                        if (codePointCount > maxLength) {
                            maxLength = codePointCount
                        }
                    }
                    // There is one bucket per possible length between min and max, so the array
                    // grows with the spread of lengths rather than with the number of articles.
                    val bucketCount = maxLength - minLength + 1
                    val buckets = arrayOfNulls<ArrayList<Any?>>(bucketCount)
                    val total = articles.size
                    for (index in 0 until total) {
                        val bucketIndex = lengths[index] - minLength
                        var bucket = buckets[bucketIndex]
                        if (bucket == null) {
                            bucket = ArrayList()
                            buckets[bucketIndex] = bucket
                        }
                        bucket.add(articles[index])
                    }
                    // A bucket with more than one article is ordered with EntryComparator id 10.
                    // Buckets are then concatenated in ascending length.
                    val comparator = EntryComparator(10.toByte())
                    val sorted = ArrayList<Any?>(articles.size)
                    for (index in 0 until bucketCount) {
                        val bucket = buckets[index]
                        if (bucket != null) {
                            if (bucket.size > 1) {
                                Sorting.sortWith(bucket, comparator)
                            }
                            sorted.addAll(bucket)
                        }
                    }
                    // Group titles that differ only in their first run of digits
                    val groups = LinkedHashMap<Any?, Any?>()
                    // Only the first run of digits in the raw title is used. Titles without digits
                    // are never grouped.
                    val sortedCount = sorted.size
                    for (index in 0 until sortedCount) {
                        val article = sorted[index] as Article
                        val title = article.title
                        var start = 0
                        while (start < title.length && !Utils.isDigit(title[start])) {
                            start++
                        }
                        val digits: IndexRange?
                        if (start == title.length) {
                            digits = null
                        } else {
                            var end = start + 1
                            while (end < title.length && Utils.isDigit(title[end])) {
                                end++
                            }
                            // Ranges.until(start, end) excludes end, so last is end - 1. For "Part
                            // 12 end" this gives start 5, end 7 and range 5..6, so the prefix is
                            // "Part " and the suffix " end".
                            digits = Ranges.until(start, end)
                        }
                        if (digits != null) {
                            val documentId = article.documentId
                            val prefix = title.substring(0, digits.first)
                            val suffix = title.substring(digits.last + 1)
                            // Articles join the same group only if they share documentId, prefix
                            // and suffix; for example, "Part 2 end" and "Part 10 end" in one
                            // document share a key.
                            val key = KeyTriple(documentId, prefix, suffix)
                            var group = groups[key]
                            if (group == null) {
                                group = ArrayList<Any?>()
                                groups[key] = group
                            }
                            (group as MutableList<Any?>).add(Integer.valueOf(index))
                        }
                    }
                    val grouped = HashMap<Any?, Any?>()
                    val inGroup = BooleanArray(sorted.size)
                    for (group in groups.values) {
                        val indices = group as List<*>
                        // Only groups with two or more members are kept. Their indices were added
                        // in ascending order, so the first index is the group's earliest position
                        // in sorted.
                        if (indices.size >= 2) {
                            val members = ArrayList<Any?>(indices.size)
                            for (number in indices) {
                                val memberIndex = (number as Number).toInt()
                                members.add(sorted[memberIndex])
                                inGroup[memberIndex] = true
                            }
                            Sorting.sortWith(members, comparator)
                            // The sorted group is filed under its earliest index. For indices [1,
                            // 4], both members are placed at position 1, and position 4 is skipped
                            // because inGroup marks it.
                            grouped[ListAccess.first(indices)] = members
                        }
                    }
                    if (grouped.isEmpty()) {
                        articles = sorted
                    } else {
                        // Each position emits its group, if one is filed there, then its own
                        // article unless that article belongs to a group, so every article appears
                        // once.
                        articles = ArrayList(sorted.size)
                        val size = sorted.size
                        for (index in 0 until size) {
                            val members = grouped[index] as List<*>?
                            if (members != null) {
                                articles.addAll(members)
                            }
                            if (!inGroup[index]) {
                                articles.add(sorted[index])
                            }
                        }
                    }
                }
                // Later duplicates of the same documentId, title and position are dropped, and the
                // first occurrence in the final order is kept.
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (item in articles) {
                    val article = item as Article
                    val documentId = article.documentId
                    val title = article.title
                    val position = article.position
                    if (seen.add(DedupKey(documentId, title, position))) {
                        unique.add(item)
                    }
                }
                return PagedResult(Int.MIN_VALUE, Int.MIN_VALUE, unique)
            }

            21 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = input as SessionEvent?
                    val session = (capture as SessionHolder).session
                    invoked = true
                    // The event and the session go into ScopedBlockLambda with id 6, which the
                    // session's guard executes with this as the continuation.
                    val outcome = session.guard.execute(ScopedBlockLambda(session, event, null, 6.toByte()), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            22 -> {
                var loaded: Any? = null
                var failure: Exception? = null
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository = (input as ReaderViewModel).repository
                        val article = capture as Article
                        val documentId = article.documentId
                        val position = article.position
                        val size = article.size
                        invoked = true
                        // The text is loaded by the article's documentId, position and size. An
                        // exception during the call, or carried in the resumed result, is kept in
                        // failure rather than rethrown.
                        loaded = repository.loadArticleText(documentId, position, size, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Three outcomes: a non-null text gives LoadSuccess, null gives LoadFailure
                // "Article not found", and any caught exception gives LoadFailure "Failed to load
                // article" carrying that exception.
                if (failure == null) {
                    try {
                        val text = loaded as String?
                        if (text != null) {
                            return LoadSuccess(text)
                        }
                        return LoadFailure("Article not found", null, null, 4)
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                return LoadFailure("Failed to load article", failure, null, 4)
            }

            23 -> {
                val viewModel = capture as ReaderViewModel
                val query = input as String
                ResultChecks.throwOnFailure(result)
                val outcome: Any?
                if (invoked) {
                    outcome = result
                } else if (Texts.isBlank(query)) {
                    // A blank query returns an empty LoadSuccess at once, without reading folders
                    // or searching.
                    outcome = LoadSuccess(EmptyItems.INSTANCE)
                } else {
                    // Only enabled folders from the view model's current folder value are
                    // searched.
                    val folders = viewModel.folders.getValue() as Iterable<*>
                    val enabled = ArrayList<Any?>()
                    for (folder in folders) {
                        if ((folder as SourceFolder).enabled) {
                            enabled.add(folder)
                        }
                    }
                    val normalized = Queries.normalize(query)
                    invoked = true
                    // SearchStep is started directly with this as its completion, and its return
                    // value, including COROUTINE_SUSPENDED, is passed up unchanged.
                    outcome = SearchStep(viewModel, enabled, normalized, this, 2.toByte()).invokeSuspend(Unit)
                }
                return outcome
            }

            24 -> {
                ResultChecks.throwOnFailure(result)
                if (invoked) {
                    Failures.nothingReturned()
                    return null
                }
                // Events from the screen model's flow go to CallbackLambda with id 11, which wraps
                // the page controller.
                val events = (input as ScreenModel).events
                val controller = capture as PageController?
                val callback = CallbackLambda(controller, 11.toByte())
                invoked = true
                // The return value of collect is not checked: the body reports suspension in any
                // case. A later resumption reaches Failures.nothingReturned above.
                events.flow.collect(callback, this)
                return COROUTINE_SUSPENDED
            }

            25 -> {
                ResultChecks.throwOnFailure(result)
                val outcome: Any?
                if (invoked) {
                    outcome = result
                } else {
                    val state = input as ContentState?
                    val item = capture as ContentItem?
                    val flow = SnapshotFlows.flowOf(SnapshotRead(state, item))
                    val predicate = PredicateLambda(2, null, 0.toByte())
                    invoked = true
                    // The result of firstMatching over the snapshot flow of SnapshotRead and
                    // PredicateLambda is returned unchanged, and on resumption result becomes the
                    // value.
                    outcome = FlowOps.firstMatching(flow, predicate, this)
                }
                return outcome
            }

            26 -> {
                ResultChecks.throwOnFailure(result)
                if (!invoked) {
                    val controller = input as PageController?
                    val pages = FlowFilters.distinctUntilChanged(SnapshotFlows.flowOf(PageRead(controller, 0.toByte())))
                    val holder = capture as ValueHolder?
                    val updater = ValueUpdater(holder, 0.toByte())
                    invoked = true
                    // Page values read through PageRead are passed on only when they change, and
                    // each one goes to ValueUpdater over the captured holder.
                    if (pages.collect(updater, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            27 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events: ValueFlow = input as SharedEvents
                    val target = capture as EventTarget?
                    val callback = CallbackLambda(target, 12.toByte())
                    invoked = true
                    // The shared events are collected into CallbackLambda with id 12 over the
                    // target.
                    if (events.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only reached after collect returns. Failures.nothingReturned then runs before
                // the final null.
                Failures.nothingReturned()
                return null
            }

            28 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollable = (input as ScrollHolder).scrollable
                    val block = capture as Function2<Any?, Any?, Any?>?
                    invoked = true
                    // The captured block is run through the scrollable's scroll at UserInput
                    // priority.
                    if (scrollable.scroll(MutationPriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val viewModel = capture as PlaybackViewModel
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = input as Emitter?
                    val stateFlow = viewModel.store.state as SimpleFlow
                    // The pipeline is built from the inside out: StartLambda is applied ahead of
                    // the store's state flow, and the result is combined with MapLambda over the
                    // view model and wrapped in SimpleFlow id 7.
                    val start = StartLambda(2, null)
                    val started = TransformedFlow(start, stateFlow)
                    val mapper = MapLambda(viewModel, null)
                    val combined = CombinedFlowLambda(started, mapper, null, 2.toByte())
                    val flow = SimpleFlow(combined, 7.toByte())
                    // After FilteredFlow id 1, repeated values are dropped before TransformStep
                    // maps each one. FlowAdapters.wrap produces the final flow.
                    val distinct = FlowFilters.distinctUntilChanged(FilteredFlow(flow, 1.toByte()))
                    val step = TransformStep(2.toByte(), null, viewModel)
                    val mapped = FlowAdapters.wrap(MappedFlow(distinct, step, null, 1.toByte()))
                    // Each mapped value goes to EmitCollector over the emitter that create took
                    // from invoke's value.
                    val collector = EmitCollector(emitter)
                    invoked = true
                    if (mapped.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
