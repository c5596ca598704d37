/*
 * Gathers static helpers for Jetpack Compose UI, coroutines and flows, baseline-profile
 * installation, color math and one-axis arrangement. The composable methods share one shape. Each
 * opens a group with composer.Z and folds each argument's change into a dirty int of three-bit
 * groups. It then runs the body or calls composer.S, and finally stores a restart object in the
 * RecomposeScope so a later pass can call back with the same arguments. Inside the bodies, values
 * are kept in slots read with composer.M and, when the slot holds ComposerCompanion.a or an input
 * changed, rebuilt and stored with composer.h0, so slot order must match between passes.
 * installBaselineProfile and writeLastUpdateTime share a marker file that holds one long, and the
 * arrange methods fill a positions array owned by the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextPaint;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.example.research.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sun.misc.Unsafe;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly;
 * callers reach its constants and methods through the class name.
 */
public abstract class Helpers {
    /**
     * One shared zero-length array; having no elements, it cannot be changed through any
     * reference, so callers can reuse it freely.
     */
    public static final hy[] EMPTY_CONTINUATIONS = new hy[0];

    public static final yf COUNTER_BOX_3 = new yf((byte) 3);
    public static final yf COUNTER_BOX_2 = new yf((byte) 2);

    /**
     * searchResultRow passes this instance to ColumnKt.a as the vertical arrangement of each
     * result column.
     */
    public static final ArrangementTop EMPTY_HOLDER = new ArrangementTop();
    public static final i23 KEY_HOLDER_7 = new i23((byte) 7);
    public static final i23 KEY_HOLDER_8 = new i23((byte) 8);

    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN", (byte) 4);

    public static final ComposableLambdaImpl LAMBDA_A;
    public static final ComposableLambdaImpl LAMBDA_B;
    public static final ComposableLambdaImpl LAMBDA_C;

    public static final l7 OBJECT_HOLDER;

    public static final Symbol NULL_VALUE;

    public static final Symbol UNINITIALIZED;
    public static final Symbol DONE;

    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final le0 VALUE_HOLDER;
    public static final SynchronizedLazyImpl LAZY_HOLDER;
    public static final Symbol NO_VALUE;
    public static final SerializersModule SERIALIZER_HOLDER;
    public static final Object LOCK;
    public static final WindowInsetsHolder STATE_HOLDER;

    static {
        // Java runs this static block once, after the field initializers above and before any
        // static method of the class can run, so every final field here is assigned by the time it
        // is read.
        uu lambdaBodyA = new uu();
        // Each ComposableLambdaImpl gets a fixed integer key and false as its second argument; the
        // keys are passed through unchanged.
        LAMBDA_A = new ComposableLambdaImpl(-1571120048, false, lambdaBodyA);
        vu lambdaBodyB = new vu((byte) 0);
        LAMBDA_B = new ComposableLambdaImpl(-1455401925, false, lambdaBodyB);
        mc lambdaBodyC = new mc((byte) 22);
        LAMBDA_C = new ComposableLambdaImpl(-1759434350, false, lambdaBodyC);

        OBJECT_HOLDER = new l7((byte) 4);
        // NULL_VALUE, UNINITIALIZED, DONE and NO_VALUE are separate Symbol instances with
        // different names and the same byte 4, so code that compares them by identity can tell
        // them apart.
        NULL_VALUE = new Symbol("NULL", (byte) 4);
        UNINITIALIZED = new Symbol("UNINITIALIZED", (byte) 4);
        DONE = new Symbol("DONE", (byte) 4);
        EMPTY_STACK_TRACE = new StackTraceElement[0];

        VALUE_HOLDER = new le0((byte) 26);

        qy factory = new qy((byte) 17);
        k initializer = new k((byte) 25);
        LAZY_HOLDER = new SynchronizedLazyImpl(factory, initializer, (byte) 2);

        NO_VALUE = new Symbol("NO_VALUE", (byte) 4);

        SERIALIZER_HOLDER = new SerializersModule((byte) 15);

        LOCK = new Object();

        STATE_HOLDER = new WindowInsetsHolder((byte) 0);
    }

    /**
     * Looks for the nearest ancestor BeyondBoundsProviderNode reachable through entries whose g has bit 0x400. If none
     * is found, or its g1() differs from this node's, this node handles the request itself: it
     * widens an index interval step by step and calls block until block returns non-null.
     * Otherwise null is returned and nothing is widened. The node must be attached (node.e.r).
     */
    public static final Object visitBeyondBounds(BeyondBoundsProviderNode node, int direction, en0 block) {
        if (!node.e.r) {
            InlineClassHelper.b("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.e.i;
        LayoutNode layoutNode = pr.U(node);
        int visited;
        Object result;
        ModifierNode found;
        // The labeled outer loop climbs one layout node per round. break search leaves it with
        // found on the first BeyondBoundsProviderNode met, while the layoutNode == null exit
        // leaves found null.
        search:
        while (true) {
            visited = 0;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The h field of the node in layoutNode.J.g is tested before the chain is walked, so a
            // layout node whose chain lacks bit 0x400 is skipped in one check. For example, h of
            // 0x401 enters the walk, while h of 0x200 moves straight on to the parent.
            if ((((ModifierNode) layoutNode.J.g).h & 0x400) != 0) {
                for (; current != null; current = current.i) {
                    if ((current.g & 0x400) != 0) {
                        found = current;
                        MutableVector pending = null;
                        while (found != null) {
                            if (found instanceof BeyondBoundsProviderNode) {
                                break search;
                            }
                            // A DelegatingNode with exactly one matching child is descended into directly.
                            // With two or more, all matching children go onto pending (initial
                            // capacity 16), and pr.Q hands them back before the walk continues
                            // with current.i.
                            if ((found.g & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode child = ((DelegatingNode) found).t;
                                int matches = 0;
                                for (; child != null; child = child.j) {
                                    if ((child.g & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(0, new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                pending.b(found);
                                                found = null;
                                            }
                                            pending.b(child);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Reached when found is not a matching DelegatingNode, or had zero or
                            // several matching children; the while loop keeps going only while
                            // pr.Q returns a non-null node.
                            found = pr.Q(pending);
                        }
                    }
                }
            }
            // When layoutNode.u() returns null, current is cleared below and the next round sees
            // layoutNode null, leaving with found null.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.J;
                if (nodes != null) {
                    // current moves to the tail of the parent chain (nodes.f), and the inner for
                    // loop then follows i from there.
                    current = (TailModifierNode) nodes.f;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsProviderNode ancestor = (BeyondBoundsProviderNode) found;
        // This node handles the request itself in two cases: no provider ancestor was found, or
        // the ancestor's g1() is a different object. An ancestor returning the same g1() makes the
        // method return null without calling block.
        if (ancestor == null || !Intrinsics.areEqual(ancestor.g1(), node.g1())) {
            LazyLayoutBeyondBoundsModifierNode modifierNode = node.g1();
            // A null g1() on this node also ends in null, with block never called.
            if (modifierNode != null) {
                // Maps direction to the code handed to d1 and c1. Values 3, 4, 5 and 6 map to
                // themselves, 1 becomes 2 and 2 becomes 1. Any other value reaches xf.p and the
                // method returns null.
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                layoutDirection = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        xf.p("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // Widening happens only when the list is non-empty (q > 0), n has at least one
                // entry, and r is set on the modifier node. Otherwise block runs once with LazyLayoutBeyondBoundsModifierNode.v.
                if (modifierNode.s.a.i().q > 0 && !modifierNode.s.a.i().n.isEmpty() && modifierNode.r) {
                    // d1(layoutDirection) picks whether the interval grows at its end (true) or at
                    // its start (false); the loop below asks d1 again on every step.
                    boolean forward = modifierNode.d1(layoutDirection);
                    LazyLayoutBeyondBoundsState stateHolder = modifierNode.s;
                    int start;
                    // Forward starts at the index CollectionsKt.last picks from n, capped at q - 1. Backward
                    // starts at g(), floored at 0. With q = 50 and a picked index of 57, the start
                    // is 49.
                    if (forward) {
                        start = Math.min(stateHolder.a.i().q - 1, ((LazyListItemInfo) CollectionsKt.last(stateHolder.a.i().n)).a);
                    } else {
                        start = Math.max(0, stateHolder.a.g());
                    }
                    // intervalRef is shared with every BeyondBoundsScope handed to block, so the
                    // scope sees whichever interval the loop last stored in intervalRef.e.
                    ObjectRef intervalRef = new ObjectRef();
                    LazyLayoutBeyondBoundsInfo intervals = modifierNode.t;
                    intervals.getClass();
                    BeyondBoundsInterval interval = new BeyondBoundsInterval(start, start);
                    // The start interval is passed to t.a.b before any widening. Later in the
                    // method each interval passed to b is also passed to j, so t.a ends with the
                    // same contents it started with.
                    intervals.a.b(interval);
                    intervalRef.e = interval;
                    LazyListState listState = modifierNode.s.a;
                    int itemsPerViewport;
                    if (listState.i().n.isEmpty()) {
                        itemsPerViewport = 0;
                    } else {
                        LazyListLayoutInfo layoutInfo = listState.i();
                        // layoutInfo.i() packs two ints into one long: vertical lists read the low
                        // 32 bits and horizontal ones the high 32 bits. For 0x0000043800000780, a
                        // vertical list reads 1920 and a horizontal one reads 1080.
                        int viewportSize = (int) (layoutInfo.r == Orientation.Vertical
                                ? layoutInfo.i() & 0xffffffffL
                                : layoutInfo.i() >> 32);
                        // With a 1920 viewport and aq.g0 returning 120, itemsPerViewport is 16. A
                        // zero from aq.g0 would make the division fail, so that case, like any
                        // ratio below 1, becomes 1.
                        int averageItemSize = aq.g0(listState.i());
                        if (averageItemSize != 0) {
                            itemsPerViewport = viewportSize / averageItemSize;
                            if (itemsPerViewport < 1) {
                                itemsPerViewport = 1;
                            }
                        } else {
                            itemsPerViewport = 1;
                        }
                    }
                    // The number of steps is capped at two viewports' worth of items and at the
                    // item count. With 16 items per viewport and q = 50 the cap is 32; with q = 20
                    // it is 20.
                    int maxAttempts = itemsPerViewport << 1;
                    int itemCount = modifierNode.s.a.i().q;
                    if (maxAttempts > itemCount) {
                        maxAttempts = itemCount;
                    }
                    // Each round widens the interval by one index first, and the update clause
                    // then calls block with a new BeyondBoundsScope. As a result block never sees
                    // the start interval itself: with start 49 going forward, its first call sees
                    // 49 to 50. The loop ends once block returns non-null, c1 rejects the current
                    // interval, or maxAttempts rounds have run.
                    for (; result == null && modifierNode.c1((BeyondBoundsInterval) intervalRef.e, layoutDirection) && visited < maxAttempts;
                            result = block.f(new BeyondBoundsScope(modifierNode, intervalRef, layoutDirection))) {
                        BeyondBoundsInterval currentInterval = (BeyondBoundsInterval) intervalRef.e;
                        int first = currentInterval.a;
                        int last = currentInterval.b;
                        if (modifierNode.d1(layoutDirection)) {
                            last++;
                        } else {
                            first--;
                        }
                        LazyLayoutBeyondBoundsInfo addTarget = modifierNode.t;
                        addTarget.getClass();
                        // The wider interval goes to t.a.b before the previous one goes to t.a.j,
                        // the same add-then-remove order used around the whole loop.
                        BeyondBoundsInterval next = new BeyondBoundsInterval(first, last);
                        addTarget.a.b(next);
                        LazyLayoutBeyondBoundsInfo removeTarget = modifierNode.t;
                        BeyondBoundsInterval previous = (BeyondBoundsInterval) intervalRef.e;
                        removeTarget.a.j(previous);
                        intervalRef.e = next;
                        visited++;
                        // pr.U(modifierNode).k() runs once per widening step and once more after
                        // the final removal below.
                        pr.U(modifierNode).k();
                    }
                    // Whether or not the loop ran, only the interval in intervalRef.e is still
                    // waiting for its j call here; passing it leaves modifierNode.t as it was
                    // before the call.
                    LazyLayoutBeyondBoundsInfo finalIntervals = modifierNode.t;
                    BeyondBoundsInterval lastInterval = (BeyondBoundsInterval) intervalRef.e;
                    finalIntervals.a.j(lastInterval);
                    pr.U(modifierNode).k();
                    return result;
                }
                // On this path no interval is passed to t.a.b and pr.U(...).k() is not called,
                // unlike the widening path above.
                return block.f(LazyLayoutBeyondBoundsModifierNode.v);
            }
        }
        return null;
    }

    /**
     * Clamps alpha to 0..1 and scales it to the 0..255 int that TextPaint.setAlpha expects, with
     * Math.round rounding halves up. For example, 0.5 gives 128, -0.2 gives 0 and 1.7 gives 255. A
     * NaN alpha returns early and leaves the paint's alpha unchanged.
     */
    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        float clamped = alpha;
        if (alpha < 0.0f) {
            clamped = 0.0f;
        }
        if (clamped > 1.0f) {
            alpha = 1.0f;
        } else {
            alpha = clamped;
        }
        textPaint.setAlpha(Math.round(alpha * 255.0f));
    }

    /**
     * Masks the index with length - 1 instead of taking a remainder, which wraps correctly only
     * when array.length is a power of two. With length 8, index 10 lands in slot 2 and -1 lands in
     * slot 7. The long is cut to int before masking. A zero-length array gives a mask of -1,
     * leaves the index as it is, and throws ArrayIndexOutOfBoundsException.
     */
    public static final void setSlot(Object[] array, long index, Object value) {
        array[(int) index & (array.length - 1)] = value;
    }

    /**
     * Passes a new PlaceholderElement holding target, options and callback to modifier.O and
     * returns what O returns; modifier itself is not reassigned.
     */
    public static Modifier placeholderOf(Modifier modifier, PlaceholderTarget target, PlaceholderOptions options, PlaceholderCallback callback) {
        return modifier.O(new PlaceholderElement(target, options, callback));
    }

    /**
     * Only the top-left corner from rect.g() is mapped from source into target; the size from
     * rect.f() is reused unchanged. When either source.z() or target.z() is false, the shared
     * vz1.e is returned instead of a mapped rectangle.
     */
    public static final vz1 transformedBounds(vz1 rect, LayoutCoordinates source, LayoutCoordinates target) {
        if (source.z() && target.z()) {
            long topLeft = rect.g();
            return bu1.a(target.w(br.r(source).c(topLeft)), rect.f());
        }
        return vz1.e;
    }

    /**
     * Same pattern as placeholderOf, but with a DefaultPlaceholderElement that takes no arguments.
     */
    public static final Modifier placeholderModifier(Modifier modifier) {
        return modifier.O(new DefaultPlaceholderElement());
    }

    /**
     * Runs block under context merged into the continuation's context, along one of three paths.
     * If the merged context is the same instance, block runs in place. If only the value under
     * z4.N is unchanged, block runs between bw2.K and bw2.D. Otherwise it starts through DispatchedCoroutine, and
     * the method returns either the result or COROUTINE_SUSPENDED. Anything thrown leaves through
     * sneakyThrow unchanged.
     */
    public static final Object startUndispatchedOrReturn(py context, in0 block, hy continuation) {
        try {
            py oldContext = continuation.g();
            Boolean initial = Boolean.FALSE;
            py newContext;
            // The result of context.t with a new mc(28) and FALSE as the start value picks how
            // contexts are combined. FALSE merges through oldContext.l(context); TRUE goes through
            // kq.v with false as its last argument.
            if (!(Boolean) context.t(new mc((byte) 28), initial)) {
                newContext = oldContext.l(context);
            } else {
                newContext = kq.v(oldContext, context, false);
            }
            // aq.p runs on the merged context before any path is chosen, so anything it throws
            // stops the call before block starts.
            aq.p(newContext);
            Object result;
            // The first path is chosen by reference identity, not equality: only the very same
            // context object runs block in place through an n52.
            if (newContext == oldContext) {
                n52 coroutine = new n52(continuation, newContext);
                result = nu1.y(coroutine, true, coroutine, block);
            } else {
                z4 interceptorKey = z4.N;
                // The values stored under z4.N in the two contexts are compared with equals.
                // Different values start block through DispatchedCoroutine; equal values fall
                // through to the UndispatchedCoroutine path below.
                if (!Intrinsics.areEqual(newContext.q(interceptorKey), oldContext.q(interceptorKey))) {
                    DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
                    try {
                        // A failure while starting is first delivered to dispatched through j,
                        // with a DispatchException unwrapped to its e, and then rethrown.
                        xx0.H(pr.K(pr.w(dispatched, dispatched, block)), Unit.INSTANCE);
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).e;
                        }
                        dispatched.j(tt1.j(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // The state int at offset DispatchedCoroutine.i is read as a volatile and
                    // changed by compare-and-swap. If another thread changes it between the read
                    // and the CAS, the CAS fails and the loop reads it again. State 0 becomes 1
                    // and the caller gets COROUTINE_SUSPENDED; state 2 means a result is already
                    // stored; any other value leads to the Already suspended report.
                    do {
                        unsafe = UnsafeHolder.a;
                        offset = DispatchedCoroutine.i;
                        int state = unsafe.getIntVolatile(dispatched, offset);
                        if (state != 0) {
                            if (state == 2) {
                                // The stored result goes through xx0.Q. A cu is unwrapped, and its
                                // a is thrown instead of returned.
                                result = xx0.Q(dispatched.T());
                                if (result instanceof cu) {
                                    throw ((cu) result).a;
                                }
                                return result;
                            }
                            xf.p("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation, newContext);
                py undispatchedContext = undispatched.g;
                // bw2.K gets the coroutine's own context, and its return value is kept so bw2.D
                // can get it back in finally, whether block returns or throws.
                Object previousState = bw2.K(undispatchedContext, null);
                try {
                    result = nu1.y(undispatched, true, undispatched, block);
                } finally {
                    bw2.D(undispatchedContext, previousState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow keeps the exception's own type, so checked exceptions reach the caller
            // as they were, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies dexopt/baseline.prof from the APK assets, merged with dexopt/baseline.profm when
     * present, into the package's profile file. It then records lastUpdateTime, so the copy is
     * skipped until the app is updated; forceWrite skips that check. Each stage reports to
     * diagnostics with a numeric code. ProfileVerifier.c is called on every normal return except after the two
     * xf.p reports.
     */
    public static void installBaselineProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWrite) {
        try {
            Context applicationContext = context.getApplicationContext();
            String packageName = applicationContext.getPackageName();
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            AssetManager assets = applicationContext.getAssets();
            // Only the file name of sourceDir is kept; DeviceProfileWriter gets it as apkName.
            String apkName = new File(applicationInfo.sourceDir).getName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // With flags 0 the basic PackageInfo is returned; its lastUpdateTime is the value
                // compared with and written to the marker file. An unknown package reports code 7
                // and passes false to ProfileVerifier.c.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                diagnostics.e(7, e);
                ProfileVerifier.c(context, false);
                return;
            }
            File filesDir = context.getFilesDir();
            if (!forceWrite) {
                File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean alreadyWritten = false;
                if (markerFile.exists()) {
                    long lastWritten;
                    boolean readable;
                    // The marker holds one big-endian long, the format writeLastUpdateTime writes
                    // with DataOutputStream. A short or unreadable file leaves readable false, so
                    // it does not count as written and the copy goes ahead.
                    try (DataInputStream input = new DataInputStream(new FileInputStream(markerFile))) {
                        lastWritten = input.readLong();
                        readable = true;
                    } catch (IOException e) {
                        lastWritten = 0L;
                        readable = false;
                    }
                    // Example: the marker holds 1700 and lastUpdateTime is 1700, so code 2 is
                    // reported and the method returns. Once lastUpdateTime becomes 1800 the values
                    // differ and the copy runs.
                    alreadyWritten = readable && lastWritten == packageInfo.lastUpdateTime;
                    if (alreadyWritten) {
                        diagnostics.e(2, null);
                    }
                }
                if (alreadyWritten) {
                    context.getPackageName();
                    ProfileVerifier.c(context, false);
                    return;
                }
            }
            context.getPackageName();
            // desiredVersion and magic are read once here. They are used both to check the input
            // headers and as the header of the transcoded output.
            byte[] desiredVersion = ob1.k;
            byte[] magic = xx0.o;
            // The destination is fixed: /data/misc/profiles/cur/0, then one directory named after
            // the package, then primary.prof.
            File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
            DeviceProfileWriter installer = new DeviceProfileWriter(assets, executor, diagnostics, apkName, profileFile);
            boolean written = false;
            boolean canWrite;
            // A file that already exists must be writable; a missing file counts as writable only
            // if createNewFile succeeds. Otherwise code 4 goes through installer.b and no asset is
            // read.
            if (profileFile.exists()) {
                canWrite = profileFile.canWrite();
            } else {
                try {
                    canWrite = profileFile.createNewFile();
                } catch (IOException e) {
                    canWrite = false;
                }
            }
            if (!canWrite) {
                installer.b(4, null);
            } else {
                // installer.e is set before any stage runs; the transcode and write stages below
                // check it and call xf.p when it is false.
                installer.e = true;

                // Read the baseline profile shipped in the APK assets
                FileInputStream profileInput;
                try {
                    // A missing asset reports code 6 and other read errors report code 7. In both
                    // cases profileInput stays null and installer.f is not assigned here.
                    profileInput = installer.a(assets, "dexopt/baseline.prof");
                } catch (FileNotFoundException e) {
                    diagnostics.e(6, e);
                    profileInput = null;
                } catch (IOException e) {
                    diagnostics.e(7, e);
                    profileInput = null;
                }
                if (profileInput != null) {
                    DexProfileData[] profiles;
                    try {
                        // The first four bytes must equal magic, or code 8 is reported. The next
                        // four bytes go to xx0.F together with the rest of the stream and
                        // installer.d.
                        if (!Arrays.equals(magic, aq.V(profileInput, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        profiles = xx0.F(profileInput, aq.V(profileInput, 4), installer.d);
                    } catch (IOException e) {
                        diagnostics.e(7, e);
                        profiles = null;
                    } catch (IllegalStateException e) {
                        diagnostics.e(8, e);
                        profiles = null;
                    } finally {
                        try {
                            // The stream is closed in finally whether parsing worked or not. A
                            // failure on close reports code 7 but keeps any profiles already
                            // parsed.
                            profileInput.close();
                        } catch (IOException e) {
                            diagnostics.e(7, e);
                        }
                    }
                    // profiles is null after any parse failure, so installer.f becomes null and
                    // the metadata, transcode and write stages all find nothing to do.
                    installer.f = profiles;
                }

                // Merge the optional profile metadata
                DexProfileData[] profiles = installer.f;
                if (profiles != null) {
                    DeviceProfileWriter metadataResult;
                    // A null stream from installer.a is allowed here: try-with-resources skips
                    // closing a null resource, and metadataResult stays null, so installer.f keeps
                    // the baseline.prof data.
                    try (FileInputStream metadataInput = installer.a(assets, "dexopt/baseline.profm")) {
                        if (metadataInput != null) {
                            // The metadata has its own four-byte magic, xx0.p. Its next four
                            // bytes, together with desiredVersion and the parsed profiles, go to
                            // xx0.C, whose result replaces installer.f.
                            if (!Arrays.equals(xx0.p, aq.V(metadataInput, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            installer.f = xx0.C(metadataInput, aq.V(metadataInput, 4), desiredVersion, profiles);
                            metadataResult = installer;
                        } else {
                            metadataResult = null;
                        }
                    } catch (FileNotFoundException e) {
                        diagnostics.e(9, e);
                        metadataResult = null;
                    } catch (IOException e) {
                        diagnostics.e(7, e);
                        metadataResult = null;
                    } catch (IllegalStateException e) {
                        // Only an IllegalStateException, such as a bad magic, clears installer.f
                        // and so stops the later stages. FileNotFoundException and IOException
                        // report codes 9 and 7 but keep the baseline.prof data.
                        installer.f = null;
                        diagnostics.e(8, e);
                        metadataResult = null;
                    }
                    if (metadataResult != null) {
                        installer = metadataResult;
                    }
                }

                // Transcode the profile into the format the device expects
                DiagnosticsCallback installerDiagnostics = installer.b;
                DexProfileData[] transcodable = installer.f;
                if (transcodable != null) {
                    if (!installer.e) {
                        xf.p("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                        // The output starts with the same magic that was checked on input, then
                        // desiredVersion, then the body written by xx0.P. When xx0.P returns
                        // false, code 5 is reported and installer.g is left unset.
                        output.write(magic);
                        output.write(desiredVersion);
                        if (!xx0.P(output, desiredVersion, transcodable)) {
                            installerDiagnostics.e(5, null);
                            installer.f = null;
                        } else {
                            installer.g = output.toByteArray();
                        }
                    } catch (IOException e) {
                        installerDiagnostics.e(7, e);
                    } catch (IllegalStateException e) {
                        installerDiagnostics.e(8, e);
                    }
                    // installer.f is cleared after every outcome of this block, including a caught
                    // exception; from here on, the write stage reads only installer.g.
                    installer.f = null;
                }

                // Write the transcoded profile while holding a lock on the target file
                byte[] transcodedBytes = installer.g;
                if (transcodedBytes != null) {
                    if (!installer.e) {
                        xf.p("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try {
                        // Resources close in reverse order, so the lock is released before the
                        // channel and the stream close. tryLock returns null when another program
                        // holds an overlapping lock; that null is turned into an IOException and
                        // reported as code 7.
                        try (InputStream input = new ByteArrayInputStream(transcodedBytes);
                                FileOutputStream output = new FileOutputStream(installer.c);
                                FileChannel channel = output.getChannel();
                                FileLock lock = channel.tryLock()) {
                            if (lock == null || !lock.isValid()) {
                                throw new IOException("Unable to acquire a lock on the underlying file channel.");
                            }
                            // The bytes are copied in 512-byte chunks, and a read of 0 or -1 ends
                            // the copy. Code 1 is reported inside the try block, so a failure
                            // while closing afterwards still reports code 7 after code 1 and
                            // leaves written false.
                            byte[] buffer = new byte[512];
                            while (true) {
                                int read = input.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            installer.b(1, null);
                        }
                        written = true;
                    } catch (FileNotFoundException e) {
                        installer.b(6, e);
                    } catch (IOException e) {
                        installer.b(7, e);
                    } finally {
                        // Both buffers are dropped whether the write worked or failed, so the next
                        // call starts from the assets again.
                        installer.g = null;
                        installer.f = null;
                    }
                }
                if (written) {
                    // The marker is updated only after a write completed and its resources closed
                    // without error; a failed attempt leaves the old value, and the next call
                    // tries again.
                    writeLastUpdateTime(packageInfo, filesDir);
                }
            }
            // ProfileVerifier.c gets true only when this call both forced the write and wrote the
            // file; skipped or failed writes pass false.
            ProfileVerifier.c(context, written && forceWrite);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The executor is created with a BackgroundThreadFactory on the first pass and kept in its
     * slot, so later passes reuse the same single thread. It is handed to EffectsKt.i and to
     * LocalBackgroundExecutor.a.a before pr.a receives content with 48.
     */
    public static final void provideBackgroundExecutor(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.Z(-569484602);
        // (changed & 3) == 2 means bit 0 is clear and content's group reads 2. That is the only
        // case that passes false as P's second argument.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // ComposerCompanion.a marks a slot with nothing stored yet. Keep each M read and its h0 store in the
            // same order on every pass, since later slots follow them.
            Object executorSlot = composer.M();
            i23 empty = ComposerCompanion.a;
            if (executorSlot == empty) {
                executorSlot = Executors.newSingleThreadExecutor(new BackgroundThreadFactory());
                composer.h0(executorSlot);
            }
            ExecutorService executor = (ExecutorService) executorSlot;
            // The ComposableCallback handed to EffectsKt.i is rebuilt whenever the executor instance differs.
            boolean executorChanged = composer.h(executor);
            Object disposeSlot = composer.M();
            if (executorChanged || disposeSlot == empty) {
                disposeSlot = new ComposableCallback(executor, (byte) 10);
                composer.h0(disposeSlot);
            }
            EffectsKt.i(executor, (en0) disposeSlot, composer);
            pr.a(LocalBackgroundExecutor.a.a(executor), content, composer, 48);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            // The restart object keeps the original changed value, so a restart repeats the same
            // argument comparisons.
            scope.d = new ProviderContent(content, changed, (byte) 2);
        }
    }

    public static final void dialog(tm0 onDismissRequest, DialogProperties properties, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.Z(826668973);
        int dirty;
        // Each argument owns a three-bit group of dirty. When the caller left a group at 0, the
        // argument is compared and 4 (changed) or 2 (same) is written into it: properties uses 32
        // and 16, content uses 256 and 128.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(properties) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bit of each of the three groups. The result equals 146 (2 +
        // 16 + 128) only when all three arguments compared the same and bit 0 is clear, and that
        // is when P gets false.
        if (composer.P(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            View view = (View) composer.j(AndroidCompositionLocals.f);
            Density density = (Density) composer.j(CompositionLocalsKt.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.j(CompositionLocalsKt.j);
            CompositionContext parentComposition = zp.E(composer);
            MutableState currentContent = at1.M(content, composer);
            Object[] inputs = new Object[0];
            Object idSlot = composer.M();
            i23 empty = ComposerCompanion.a;
            if (idSlot == empty) {
                idSlot = new ComposableFactory((byte) 6);
                composer.h0(idSlot);
            }
            // The UUID comes from at1.I with an empty inputs array and the ComposableFactory kept
            // in the slot above; each new DialogWrapper receives it as dialogId.
            UUID dialogId = (UUID) at1.I(inputs, (tm0) idSlot, composer, 48);
            properties.getClass();
            // The wrapper is rebuilt when view or density differ; the d(2) and f(null) terms
            // compare fixed values. A change in properties does not rebuild the wrapper; it only
            // rebuilds the RowAndDialogAction passed to EffectsKt.u.
            boolean wrapperInputsChanged = composer.f(view) | composer.f(density) | composer.d(2) | composer.f(null);
            Object wrapperSlot = composer.M();
            if (wrapperInputsChanged || wrapperSlot == empty) {
                DialogWrapper newWrapper = new DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId);
                DialogContent contentBody = new DialogContent(currentContent, (byte) 0);
                ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(-1338939603, true, contentBody);
                // The new wrapper's DialogLayout is set up before the wrapper is stored. The
                // parent composition is set first, then the content lambda goes into p, then t is
                // set, and f is called last.
                DialogLayout dialogLayout = newWrapper.l;
                dialogLayout.setParentCompositionContext(parentComposition);
                dialogLayout.p.setValue(wrappedContent);
                dialogLayout.t = true;
                dialogLayout.f();
                composer.h0(newWrapper);
                wrapperSlot = newWrapper;
            }
            DialogWrapper dialogWrapper = (DialogWrapper) wrapperSlot;
            boolean wrapperChanged = composer.h(dialogWrapper);
            Object disposeSlot = composer.M();
            // The disposal object is rebuilt for each new wrapper instance, and EffectsKt.i is
            // called with the current wrapper as its first argument.
            if (wrapperChanged || disposeSlot == empty) {
                disposeSlot = new DialogEffect(dialogWrapper, (byte) 0);
                composer.h0(disposeSlot);
            }
            EffectsKt.i(dialogWrapper, (en0) disposeSlot, composer);
            // The update action is rebuilt when the wrapper instance changes, when
            // onDismissRequest or properties compared as changed (groups reading 4 and 32), or
            // when the layout direction's ordinal or the density differ.
            boolean updateInputsChanged = composer.h(dialogWrapper) | (fullDirty & 0xe) == 4 | (fullDirty & 0x70) == 32
                    | composer.d(layoutDirection.ordinal()) | composer.f(density);
            Object updateSlot = composer.M();
            if (updateInputsChanged || updateSlot == empty) {
                RowAndDialogAction update = new RowAndDialogAction(dialogWrapper, onDismissRequest, properties, layoutDirection, density, (byte) 0);
                composer.h0(update);
                updateSlot = update;
            }
            EffectsKt.u((tm0) updateSlot, composer);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new DialogOrLayoutRestart(onDismissRequest, properties, content, changed, (byte) 0);
        }
    }

    public static final void simpleLayout(Modifier modifier, in0 content, Composer composer, int changed) {
        composer.Z(1090521195);
        // Both arguments are compared on every call, whatever changed holds, and the results are
        // OR-ed in: modifier writes 4 or 2, content writes 32 or 16.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
        // The body is skipped only when (dirty & 0x13) == 18, meaning bit 0 is clear and both
        // arguments compared the same.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            Object policySlot = composer.M();
            if (policySlot == ComposerCompanion.a) {
                policySlot = TopStartMeasurePolicy.b;
                composer.h0(policySlot);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
            int compositeKeyHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materialized = br.D(composer, modifier);
            ComposeUiNodeCompanion.b.getClass();
            // Read back through >> 6 & 0xe below, this value reduces to dirty >> 3 & 0xe, which
            // moves content's group down to group 0 for content's own call. Changed content (32)
            // becomes 4 and unchanged content (16) becomes 2.
            int contentChanged = (dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70) << 6 & 0x380;
            composer.b0();
            // composer.T chooses between creating the node with LayoutNode.U and reusing it
            // through k0. The rt1.t calls below run in either case, in the same order, with the
            // modifier set after rt1.q.
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, measurePolicy);
            rt1.t(z4.F, composer, localMap);
            Integer hashKey = compositeKeyHash;
            rt1.t(z4.H, composer, hashKey);
            rt1.q(composer);
            rt1.t(z4.E, composer, materialized);
            content.e(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new SimpleLayoutRestart((byte) 1, changed, modifier, content);
        }
    }

    public static final void dictionaryItem(DictionaryInfo dictionary, tm0 onToggle, tm0 onDelete, Modifier modifier,
            tm0 swipeCallback, boolean updateAvailable, Composer composer, int changed) {
        String name = dictionary.name;
        DictionaryMetadata metadata = dictionary.metadata;
        int entryCount = dictionary.entryCount;
        String fileName = dictionary.fileName;
        // onToggle and onDelete are dereferenced before the group opens, so a null for either
        // throws before composer.Z runs.
        onToggle.getClass();
        onDelete.getClass();
        composer.Z(-1846984878);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(dictionary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }
        // 0xc00 fills the modifier's group (bits 10 and 11) without comparing modifier; since 1024
        // is set, that group reads as same in the skip test.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.h(onDelete) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            fullDirty |= composer.h(swipeCallback) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            fullDirty |= composer.g(updateAvailable) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "same" bit of all six groups. The body
        // is skipped only when every argument reads same and bit 0 is clear.
        if (composer.P(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            HapticFeedback haptics = (HapticFeedback) composer.j(CompositionLocalsKt.h);
            Density density = (Density) composer.j(CompositionLocalsKt.e);
            Object scopeSlot = composer.M();
            i23 empty = ComposerCompanion.a;
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.z(composer);
                composer.h0(scopeSlot);
            }
            zy coroutineScope = (zy) scopeSlot;
            // revealWidth and threshold come from density.E with 48 and 40 and are recomputed only
            // when density differs. Each has its own slot and its own f(density) call, and
            // removing either call would shift the slots after it.
            boolean densityChanged = composer.f(density);
            Object revealWidthSlot = composer.M();
            if (densityChanged || revealWidthSlot == empty) {
                revealWidthSlot = density.E(48.0F);
                composer.h0(revealWidthSlot);
            }
            float revealWidth = ((Number) revealWidthSlot).floatValue();
            boolean densityChangedAgain = composer.f(density);
            Object thresholdSlot = composer.M();
            if (densityChangedAgain || thresholdSlot == empty) {
                thresholdSlot = density.E(40.0F);
                composer.h0(thresholdSlot);
            }
            float threshold = ((Number) thresholdSlot).floatValue();
            // offset and dragAmount start at 0 and are created only on the first pass; nothing in
            // this method rebuilds them later.
            Object offsetSlot = composer.M();
            if (offsetSlot == empty) {
                offsetSlot = l33.a(0.0F);
                composer.h0(offsetSlot);
            }
            Animatable offset = (Animatable) offsetSlot;
            Object dragSlot = composer.M();
            if (dragSlot == empty) {
                dragSlot = new MutableFloatState(0.0F);
                composer.h0(dragSlot);
            }
            MutableFloatState dragAmount = (MutableFloatState) dragSlot;
            MutableState currentSwipeCallback = at1.M(swipeCallback, composer);
            // The DerivedSnapshotState captures threshold, currentSwipeCallback and dragAmount on
            // the first pass and is never rebuilt, so later threshold values do not reach it.
            Object revealedSlot = composer.M();
            if (revealedSlot == empty) {
                RevealedCalculation revealedCalculation = new RevealedCalculation(threshold, currentSwipeCallback, dragAmount);
                DerivedSnapshotState revealedState = new DerivedSnapshotState(revealedCalculation);
                composer.h0(revealedState);
                revealedSlot = revealedState;
            }
            State revealed = (State) revealedSlot;
            // revealed is read during composition; its value is the key of the haptic effect below
            // and picks both later branches.
            Boolean revealedValue = (Boolean) revealed.getValue();
            revealedValue.getClass();
            boolean hapticsChanged = composer.h(haptics);
            Object hapticEffectSlot = composer.M();
            if (hapticsChanged || hapticEffectSlot == empty) {
                hapticEffectSlot = new RevealHapticEffect(haptics, revealed, null, (byte) 6);
                composer.h0(hapticEffectSlot);
            }
            // The haptic effect is keyed on revealedValue, while the offset effect below is keyed
            // on Unit.INSTANCE.
            EffectsKt.l((in0) hapticEffectSlot, composer, revealedValue);
            boolean offsetInputsChanged = composer.f(currentSwipeCallback) | composer.h(offset);
            Object offsetEffectSlot = composer.M();
            if (offsetInputsChanged || offsetEffectSlot == empty) {
                offsetEffectSlot = new LibraryAndOffsetTask(currentSwipeCallback, offset, dragAmount, null, (byte) 15);
                composer.h0(offsetEffectSlot);
            }
            EffectsKt.l((in0) offsetEffectSlot, composer, Unit.INSTANCE);
            // at1.M is given the latest callbacks on every pass; SwitchToggle and the delete
            // action capture these MutableState objects, not the raw lambdas.
            MutableState currentOnDelete = at1.M(onDelete, composer);
            MutableState currentOnToggle = at1.M(onToggle, composer);
            boolean fileNameChanged = composer.f(fileName);
            Object formatSlot = composer.M();
            if (fileNameChanged || formatSlot == empty) {
                DictionaryFormat.Companion.getClass();
                fileName.getClass();
                // The suffix checks are case-sensitive (false), so words.DSL falls through to
                // DictionaryFormat.Other.
                if (StringsKt.endsWith(fileName, ".dsl.dz", false)) {
                    formatSlot = DictionaryFormat.DictZip;
                } else if (StringsKt.endsWith(fileName, ".dsl", false)) {
                    formatSlot = DictionaryFormat.Dsl;
                } else {
                    formatSlot = DictionaryFormat.Other;
                }
                composer.h0(formatSlot);
            }
            DictionaryFormat format = (DictionaryFormat) formatSlot;
            boolean titleInputsChanged = composer.f(metadata.title) | composer.f(name);
            Object titleSlot = composer.M();
            if (titleInputsChanged || titleSlot == empty) {
                String metadataTitle = metadata.title;
                // A blank metadata title, such as one of spaces only, falls back to
                // dictionary.name. The choice is recomputed only when either string differs.
                if (!StringsKt.isBlank(metadataTitle)) {
                    name = metadataTitle;
                }
                composer.h0(name);
                titleSlot = name;
            }
            String title = (String) titleSlot;
            boolean fileNameChangedAgain = composer.f(fileName);
            Object tagSlot = composer.M();
            if (fileNameChangedAgain || tagSlot == empty) {
                // After the StringsKt calls, every character other than ASCII letters, digits and
                // underscore becomes '_'. A base name of En-Ru 2 gives dictionary_switch_En_Ru_2.
                String baseName = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.substringAfterLast(fileName, '/', fileName), ".dsl.dz"), ".dsl"), ".gz");
                Pattern pattern = Pattern.compile("[^A-Za-z0-9_]");
                pattern.getClass();
                String sanitized = pattern.matcher(baseName).replaceAll("_");
                sanitized.getClass();
                tagSlot = "dictionary_switch_".concat(sanitized);
                composer.h0(tagSlot);
            }
            String switchTag = (String) tagSlot;
            FillElement fillWidth = SizeKt.a;
            Modifier itemModifier = l33.c0(xp.k(SizeKt.b(fillWidth, 64.0F)), "dictionary_item");
            MeasurePolicy boxPolicy = BoxKt.c(z4.f, false);
            int boxHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap boxLocalMap = composer.l();
            Modifier boxMaterialized = br.D(composer, itemModifier);
            ComposeUiNodeCompanion.b.getClass();
            // This box is the first of five nodes opened with b0 in this method (box, row, icon
            // box, column, details row); five p(true) calls later close them.
            composer.b0();
            boolean inserting = composer.T;
            LayoutNodeConstructor nodeConstructor = LayoutNode.U;
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            mc setMeasurePolicy = z4.G;
            rt1.t(setMeasurePolicy, composer, boxPolicy);
            mc setLocalMap = z4.F;
            rt1.t(setLocalMap, composer, boxLocalMap);
            Integer hashKey = boxHash;
            mc setCompositeKeyHash = z4.H;
            rt1.t(setCompositeKeyHash, composer, hashKey);
            rt1.q(composer);
            mc setModifier = z4.E;
            rt1.t(setModifier, composer, boxMaterialized);
            z4 boxScope = z4.A;
            Modifier background = ob1.k(SizeKt.b(fillWidth, 64.0F), zp.o(composer).r, z3.w);
            boolean offsetChanged = composer.h(offset);
            Object offsetModifierSlot = composer.M();
            if (offsetChanged || offsetModifierSlot == empty) {
                offsetModifierSlot = new ComposableCallback(offset, (byte) 20);
                composer.h0(offsetModifierSlot);
            }
            Modifier offsetModifier = bw2.w(background, (en0) offsetModifierSlot);
            Float revealWidthKey = revealWidth;
            Float thresholdKey = threshold;
            // The gesture handler is rebuilt when any value it captures changes, except
            // dragAmount, whose slot is never replaced after the first pass.
            boolean gestureInputsChanged = composer.f(currentSwipeCallback) | composer.h(haptics) | composer.c(threshold)
                    | composer.c(revealWidth) | composer.h(coroutineScope) | composer.h(offset);
            Object gestureSlot = composer.M();
            if (gestureInputsChanged || gestureSlot == empty) {
                gestureSlot = new RowDragHandler(haptics, currentSwipeCallback, threshold, revealWidth, coroutineScope, dragAmount, offset);
                composer.h0(gestureSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestureSlot;
            PointerInputDefaults pointerInputDefaults = el2.a;
            // The boxed revealWidthKey and thresholdKey go into SuspendPointerInputElement
            // together with handler and 4.
            Modifier gestureModifier = offsetModifier.O(new SuspendPointerInputElement(revealWidthKey, thresholdKey, handler, 4));
            VerticalBiasAlignment centerVertically = z4.p;
            RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(12.0F, new xf((byte) 0)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap rowLocalMap = composer.l();
            Modifier rowMaterialized = br.D(composer, gestureModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            rt1.t(setMeasurePolicy, composer, rowPolicy);
            rt1.t(setLocalMap, composer, rowLocalMap);
            mw1.s(rowHash, composer, setCompositeKeyHash, composer);
            rt1.t(setModifier, composer, rowMaterialized);
            ModifierCompanion emptyModifier = ModifierCompanion.e;
            Modifier iconBoxModifier = SizeKt.f(emptyModifier, 48.0F);
            MeasurePolicy iconBoxPolicy = BoxKt.c(z4.j, false);
            int iconBoxHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap iconBoxLocalMap = composer.l();
            Modifier iconBoxMaterialized = br.D(composer, iconBoxModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            rt1.t(setMeasurePolicy, composer, iconBoxPolicy);
            rt1.t(setLocalMap, composer, iconBoxLocalMap);
            mw1.s(iconBoxHash, composer, setCompositeKeyHash, composer);
            rt1.t(setModifier, composer, iconBoxMaterialized);
            Painter icon = xp.J(R.drawable.ic_book, composer, 0);
            long iconTint = zp.o(composer).a;
            String iconDescription;
            // The icon gets a description only when an update is available; each branch opens its
            // own group with a different key, so the two outcomes keep separate slot layouts.
            if (updateAvailable) {
                composer.Y(268914364);
                iconDescription = at1.P(R.string.dictionary_update_available, composer);
                composer.p(false);
            } else {
                composer.Y(269018028);
                composer.p(false);
                iconDescription = null;
            }
            ob1.a(icon, iconTint, iconDescription, null, composer, 392);
            composer.p(true);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(new SpacedAligned(2.0F, new xf((byte) 0)), z4.r, composer, 6);
            int columnHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap columnLocalMap = composer.l();
            Modifier columnMaterialized = br.D(composer, weight);
            composer.b0();
            if (composer.T) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            rt1.t(setMeasurePolicy, composer, columnPolicy);
            rt1.t(setLocalMap, composer, columnLocalMap);
            mw1.s(columnHash, composer, setCompositeKeyHash, composer);
            rt1.t(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = zp.r(composer).k;
            Text.b(title, null, 0L, 0L, FontWeight.i, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            RowMeasurePolicy detailsPolicy = RowKt.a(new SpacedAligned(8.0F, new xf((byte) 0)), centerVertically, composer, 54);
            int detailsHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap detailsLocalMap = composer.l();
            Modifier detailsMaterialized = br.D(composer, emptyModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            rt1.t(setMeasurePolicy, composer, detailsPolicy);
            rt1.t(setLocalMap, composer, detailsLocalMap);
            mw1.s(detailsHash, composer, setCompositeKeyHash, composer);
            rt1.t(setModifier, composer, detailsMaterialized);
            String formatLabel = format.label;
            TextStyle formatStyle = zp.r(composer).o;
            Text.b(formatLabel, null, zp.o(composer).f, 0L, null, 0L, null, 0L, 0, false, 1, 0, formatStyle, composer, 0,
                    24576, 114682);
            // entryCount picks the detail text. A positive count uses the plural resource with the
            // count as its single format argument, so 1 and 5 can pick different plural forms.
            // Zero or a negative count shows the not-indexed string.
            if (entryCount > 0) {
                composer.Y(1636268328);
                Object[] formatArgs = {entryCount};
                String entriesText = ((Resources) composer.j(AndroidCompositionLocals.c))
                        .getQuantityString(R.plurals.dictionary_entries_count, entryCount, Arrays.copyOf(formatArgs, 1));
                TextStyle entriesStyle = zp.r(composer).o;
                Text.b(entriesText, null, zp.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, entriesStyle, composer,
                        0, 24960, 110586);
                composer.p(false);
            } else {
                composer.Y(1636867372);
                String notIndexedText = at1.P(R.string.dictionary_not_indexed, composer);
                TextStyle notIndexedStyle = zp.r(composer).o;
                Text.b(notIndexedText, null, zp.o(composer).w, 0L, null, 0L, null, 0L, 2, false, 1, 0, notIndexedStyle,
                        composer, 0, 24960, 110586);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            // When revealed, an empty BoxKt.a with the same l33.Z padding and size 48 is composed
            // in place of the switch, and the delete button is added further down.
            if ((Boolean) revealed.getValue()) {
                composer.Y(1764240);
                BoxKt.a(SizeKt.f(l33.Z(emptyModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), 48.0F), composer, 6);
                composer.p(false);
            } else {
                composer.Y(2000429);
                boolean enabled = dictionary.enabled;
                // The switch is disabled when entryCount is 0 or less, the same condition that
                // shows the not-indexed text.
                boolean switchEnabled = entryCount > 0;
                Modifier switchModifier = l33.c0(bw2.x(l33.Z(emptyModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), 0.8F, 0.8F, 0.0F,
                        0.0F, null, false, 1048572), switchTag);
                Object semanticsSlot = composer.M();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsBlock((byte) 23);
                    composer.h0(semanticsSlot);
                }
                Modifier switchSemantics = SemanticsModifierKt.a(switchModifier, false, (en0) semanticsSlot);
                boolean toggleInputsChanged = composer.h(haptics) | composer.f(currentOnToggle);
                Object toggleSlot = composer.M();
                if (toggleInputsChanged || toggleSlot == empty) {
                    toggleSlot = new SwitchToggle(haptics, currentOnToggle, (byte) 0);
                    composer.h0(toggleSlot);
                }
                ob1.e(enabled, (en0) toggleSlot, switchSemantics, switchEnabled, null, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            if ((Boolean) revealed.getValue()) {
                composer.Y(477171201);
                boolean deleteInputsChanged = composer.h(haptics) | composer.f(currentOnDelete) | composer.h(coroutineScope)
                        | composer.h(offset);
                Object deleteSlot = composer.M();
                if (deleteInputsChanged || deleteSlot == empty) {
                    deleteSlot = new RowAndDialogAction(haptics, coroutineScope, currentOnDelete, offset, dragAmount, (byte) 1);
                    composer.h0(deleteSlot);
                }
                tm0 onDeleteClick = (tm0) deleteSlot;
                Modifier deleteModifier = SizeKt.f(l33.Z(boxScope.d(emptyModifier, z4.k), 0.0F, 0.0F, 12.0F, 0.0F, 11), 48.0F);
                // The delete icon lambda is created the first time it is needed and cached in the
                // static kq.a, so every row afterwards shares that instance.
                ComposableLambdaImpl deleteContent = kq.a;
                if (deleteContent == null) {
                    mc deleteIcon = new mc((byte) 11);
                    deleteContent = kq.a = new ComposableLambdaImpl(-553166925, false, deleteIcon);
                }
                pr.f(onDeleteClick, deleteModifier, false, null, null, deleteContent, composer, 1572864, 60);
                composer.p(false);
            } else {
                composer.Y(477990934);
                composer.p(false);
            }
            composer.p(true);
            // After a full pass the restart lambda receives ModifierCompanion.e; after a skip it receives the
            // caller's modifier.
            resolvedModifier = emptyModifier;
        } else {
            composer.S();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ItemOrTooltipRestart(dictionary, onToggle, onDelete, resolvedModifier, swipeCallback, updateAvailable, changed);
        }
    }

    public static final void titleWithSubtitle(String title, Modifier modifier, String subtitle, Composer composer, int changed) {
        title.getClass();
        composer.Z(-1292734521);
        // Only title and subtitle are compared. 0x1b0 and 0x36000 fill the other groups with
        // values whose low bit reads same, so skipping depends only on title (group 0), subtitle
        // (1024 or 2048) and bit 0.
        int dirty = changed | (composer.f(title) ? 4 : 2) | 0x1b0 | (composer.f(subtitle) ? 2048 : 1024) | 0x36000;
        Modifier resolvedModifier;
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier paddedModifier = l33.V(SizeKt.a, 32.0F);
            HorizontalBiasAlignment centerHorizontally = z4.s;
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(new SpacedAligned(16.0F, new xf((byte) 0)), centerHorizontally, composer, 54);
            int outerHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap outerLocalMap = composer.l();
            Modifier outerMaterialized = br.D(composer, paddedModifier);
            ComposeUiNodeCompanion.b.getClass();
            composer.b0();
            boolean inserting = composer.T;
            LayoutNodeConstructor nodeConstructor = LayoutNode.U;
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            mc setMeasurePolicy = z4.G;
            rt1.t(setMeasurePolicy, composer, outerPolicy);
            mc setLocalMap = z4.F;
            rt1.t(setLocalMap, composer, outerLocalMap);
            Integer hashKey = outerHash;
            mc setCompositeKeyHash = z4.H;
            rt1.t(setCompositeKeyHash, composer, hashKey);
            rt1.q(composer);
            mc setModifier = z4.E;
            rt1.t(setModifier, composer, outerMaterialized);
            // The groups keyed 461874844 and 462613760 are opened and closed with nothing in
            // between.
            composer.Y(461874844);
            composer.p(false);
            ColumnMeasurePolicy textPolicy = ColumnKt.a(new SpacedAligned(4.0F, new xf((byte) 0)), centerHorizontally, composer, 54);
            int textHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap textLocalMap = composer.l();
            ModifierCompanion emptyModifier = ModifierCompanion.e;
            Modifier textMaterialized = br.D(composer, emptyModifier);
            composer.b0();
            if (composer.T) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            rt1.t(setMeasurePolicy, composer, textPolicy);
            rt1.t(setLocalMap, composer, textLocalMap);
            mw1.s(textHash, composer, setCompositeKeyHash, composer);
            rt1.t(setModifier, composer, textMaterialized);
            ProvidableCompositionLocal localTheme = LocalMaterialTheme.a;
            TextStyle titleStyle = ((MaterialTheme) composer.j(localTheme)).b.h;
            Text.b(title, null, ((MaterialTheme) composer.j(localTheme)).a.q, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty & 0xe, 0, 130042);
            // A null subtitle opens and closes an empty group whose key is one below the filled
            // branch's key, keeping the two outcomes' slot layouts distinct.
            if (subtitle == null) {
                composer.Y(-144358278);
                composer.p(false);
            } else {
                composer.Y(-144358277);
                TextStyle subtitleStyle = ((MaterialTheme) composer.j(localTheme)).b.k;
                Text.b(subtitle, null, ((MaterialTheme) composer.j(localTheme)).a.s, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            composer.p(true);
            composer.Y(462613760);
            composer.p(false);
            composer.p(true);
            resolvedModifier = emptyModifier;
        } else {
            composer.S();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(title, resolvedModifier, subtitle, changed, (byte) 9);
        }
    }

    public static final void stateContainer(PopupPositionProvider config, TooltipState state, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, Modifier modifier,
            Composer composer, int changed) {
        composer.Z(238076615);
        // leadingContent and trailingContent are not compared here; their groups come only from
        // changed. 0xdb0000 fills the groups from bit 16 upward with values whose low bit reads
        // same.
        int dirty = (composer.f(config) ? 4 : 2) | changed | (composer.f(state) ? 32 : 16)
                | (composer.f(modifier) ? 16384 : 8192) | 0xdb0000;
        if (composer.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.Y(1158379279);
            // The TooltipTransition is rebuilt only when state's group reads 4.
            boolean stateChanged = (dirty & 0x70) == 32;
            Object stateSlot = composer.M();
            if (stateChanged || stateSlot == ComposerCompanion.a) {
                stateSlot = new TooltipTransition(state, (byte) 0);
                composer.h0(stateSlot);
            }
            Transition resolvedState = zp.F((tm0) stateSlot, false, composer);
            composer.p(false);
            Modifier filledModifier = modifier.O(SizeKt.b);
            TooltipDefaults defaults = TooltipDefaultsHolder.a;
            // Shifting by 3 moves every group up one place for TooltipBox.a, whose first argument is
            // filledModifier. 0x70 and 0x380 carry config and state into their new positions.
            int shifted = dirty << 3;
            TooltipBox.a(filledModifier, config, state, defaults, leadingContent, resolvedState, trailingContent, composer,
                    shifted & 0x70 | 0xc00 | shifted & 0x380 | 0x6c36000);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new StateContainerRestart(config, state, leadingContent, trailingContent, modifier, changed, (byte) 0);
        }
    }

    public static final pd2 mutableSharedFlow(int replay, int extraBufferCapacity, dn onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                // With no replay and no extra buffer, any strategy other than SUSPEND is rejected;
                // SUSPEND with 0 and 0 passes.
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != dn.SUSPEND) {
                    xf.o(onBufferOverflow,
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                    return null;
                }
                int total = extraBufferCapacity + replay;
                // The sum can overflow int: replay 1 with extraBufferCapacity Integer.MAX_VALUE
                // wraps to a negative number and is raised to Integer.MAX_VALUE.
                int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
                // pd2 receives replay and the combined capacity, not extraBufferCapacity alone:
                // replay 2 with extra 3 passes 5.
                return new pd2(replay, bufferCapacity, onBufferOverflow);
            }
            // The checks run in order: replay, then extraBufferCapacity, then the overflow rule.
            // The first one that fails is the only one reported.
            xf.h(mw1.j("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
            return null;
        }
        xf.h(mw1.j("replay cannot be negative, but was ", replay));
        return null;
    }

    /**
     * Bit 0 of defaults sets replay to 0; otherwise replay is 1, whatever the arguments. Bit 1
     * sets the extra capacity to 0, and bit 2 forces SUSPEND. defaults 0 with extraBufferCapacity
     * 5 gives (1, 5, onBufferOverflow); defaults 7 gives (0, 0, SUSPEND).
     */
    public static pd2 mutableSharedFlowWithDefaults(int extraBufferCapacity, int defaults, dn onBufferOverflow) {
        return mutableSharedFlow((defaults & 1) != 0 ? 0 : 1, (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                (defaults & 4) != 0 ? dn.SUSPEND : onBufferOverflow);
    }

    public static final void searchResultRow(SearchResult result, int index, en0 onClick, boolean showDictionary,
            Composer composer, int changed) {
        composer.Z(2127838895);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showDictionary) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bit of all four groups; 1170 (2 + 16 + 128 + 1024) means
        // every argument compared the same.
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            ProvidableCompositionLocal localTheme = LocalMaterialTheme.a;
            TextStyle wordStyle = iw2.a(((MaterialTheme) composer.j(localTheme)).b);
            TextStyle dictionaryStyle = ((MaterialTheme) composer.j(localTheme)).b.l;
            long dictionaryColor = ((MaterialTheme) composer.j(localTheme)).a.s;
            Modifier taggedModifier = l33.c0(SizeKt.a, "search_result");
            Object semanticsSlot = composer.M();
            i23 empty = ComposerCompanion.a;
            if (semanticsSlot == empty) {
                semanticsSlot = new SearchKeyStep((byte) 15);
                composer.h0(semanticsSlot);
            }
            Modifier semanticsModifier = SemanticsModifierKt.a(taggedModifier, false, (en0) semanticsSlot);
            // The click lambda captures onClick and result, so it is rebuilt when either group
            // reads changed (256 or 4); changes to index and showDictionary do not rebuild it.
            boolean clickInputsChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object clickSlot = composer.M();
            if (clickInputsChanged || clickSlot == empty) {
                clickSlot = new ValueClick(onClick, result, (byte) 7);
                composer.h0(clickSlot);
            }
            Modifier rowModifier = l33.X(xx0.o(semanticsModifier, false, null, (tm0) clickSlot, 15), 0.0F, 8.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(EMPTY_HOLDER, z4.r, composer, 0);
            int columnHash = Long.hashCode(composer.U);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materialized = br.D(composer, rowModifier);
            ComposeUiNodeCompanion.b.getClass();
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            rt1.t(z4.G, composer, columnPolicy);
            rt1.t(z4.F, composer, localMap);
            Integer hashKey = columnHash;
            rt1.t(z4.H, composer, hashKey);
            rt1.q(composer);
            rt1.t(z4.E, composer, materialized);
            String word = result.word;
            String dictionaryFile = result.dictionaryFile;
            // The tag includes the index; for example, index 3 gives search_result_row_3.
            String rowTag = "search_result_row_" + index;
            Modifier wordModifier = l33.c0(ModifierCompanion.e, rowTag);
            Object wordSemanticsSlot = composer.M();
            if (wordSemanticsSlot == empty) {
                wordSemanticsSlot = new SearchKeyStep((byte) 16);
                composer.h0(wordSemanticsSlot);
            }
            Text.b(word, SemanticsModifierKt.a(wordModifier, false, (en0) wordSemanticsSlot), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    wordStyle, composer, 0, 24960, 110588);
            // The dictionary line is composed only when showDictionary is set. Its name drops
            // .dsl.dz, then .dsl, so en.dsl.dz and en.dsl both show en.
            if (showDictionary) {
                composer.Y(1011576214);
                boolean fileChanged = composer.f(dictionaryFile);
                Object dictionaryNameSlot = composer.M();
                if (fileChanged || dictionaryNameSlot == empty) {
                    dictionaryFile.getClass();
                    dictionaryNameSlot = StringsKt.removeSuffix(StringsKt.removeSuffix(dictionaryFile, ".dsl.dz"), ".dsl");
                    composer.h0(dictionaryNameSlot);
                }
                Text.b((String) dictionaryNameSlot, null, dictionaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        dictionaryStyle, composer, 0, 24960, 110586);
                composer.p(false);
            } else {
                composer.Y(1012025001);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new SearchResultRowRestart(result, index, onClick, showDictionary, changed);
        }
    }

    public static final void searchResults(LazyPagingItems items, en0 onResultClick, Modifier modifier, LazyListState listState,
            boolean showDictionary, PaddingValues contentPadding, List results, Composer composer, int changed) {
        items.getClass();
        SnapshotMutableState snapshotState = items.c;
        onResultClick.getClass();
        composer.Z(1998033129);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.h over composer.f for items; bit 0x200000 does the
            // same for results further down.
            dirty = (((changed & 8) == 0 ? composer.f(items) : composer.h(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onResultClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(listState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showDictionary) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(contentPadding) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0
                ? dirty | (((changed & 0x200000) == 0 ? composer.f(results) : composer.h(results)) ? 1048576 : 524288)
                : dirty;
        // 599186 is 0x92492, the "same" bit of groups 0 through 6 without bit 0; the body runs
        // unless every argument compared the same.
        if (composer.P(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.U();
            // Between composer.U and composer.q, composer.S is called only when bit 0 of changed
            // is set and composer.y() returns false.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.q();
            // Show the given results while the paged items are still empty
            boolean usePreview = !results.isEmpty() && ((ItemSnapshotList) snapshotState.getValue()).b() == 0;
            int count;
            if (usePreview) {
                count = results.size();
            } else {
                count = ((ItemSnapshotList) snapshotState.getValue()).b();
            }
            Modifier taggedModifier = l33.c0(modifier, "search_results");
            Object semanticsSlot = composer.M();
            i23 empty = ComposerCompanion.a;
            if (semanticsSlot == empty) {
                semanticsSlot = new SearchKeyStep((byte) 13);
                composer.h0(semanticsSlot);
            }
            Modifier listModifier = SemanticsModifierKt.a(taggedModifier, false, (en0) semanticsSlot);
            SpacedAligned spacing = new SpacedAligned(4.0F, new xf((byte) 0));
            // The SearchResultsContent is rebuilt when count or usePreview change, or when results, items,
            // onResultClick or showDictionary differ. When the caller set bit 8 or 0x200000, items
            // or results are compared with h instead of f.
            boolean contentInputsChanged = composer.d(count) | composer.g(usePreview)
                    | ((0x380000 & fullDirty) == 1048576 || (fullDirty & 0x200000) != 0 && composer.h(results))
                    | ((fullDirty & 0xe) == 4 || (fullDirty & 8) != 0 && composer.h(items)) | (fullDirty & 0x70) == 32
                    | (0xe000 & fullDirty) == 16384;
            Object contentSlot = composer.M();
            if (contentInputsChanged || contentSlot == empty) {
                contentSlot = new SearchResultsContent(count, usePreview, results, items, onResultClick, showDictionary);
                composer.h0(contentSlot);
            }
            kq.c(fullDirty >> 6 & 0x70 | 0x6000 | fullDirty >> 9 & 0x380, 1000, null, spacing, null, null, null,
                    (en0) contentSlot, composer, listState, listModifier, contentPadding, false);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new SearchResultsRestart(items, onResultClick, modifier, listState, showDictionary, contentPadding, results, changed);
        }
    }

    public static final void subcomposeLayout(Modifier modifier, in0 measurePolicy, Composer composer, int changed, int defaults) {
        composer.Z(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        // With bit 0 of defaults set, the modifier's group is forced to 6 so it is never compared,
        // and ModifierCompanion.e replaces the modifier inside the body.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(measurePolicy) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.e;
            }
            Object stateSlot = composer.M();
            if (stateSlot == ComposerCompanion.a) {
                // The SubcomposeLayoutState is created once per call site with ig1.h and reused on
                // later passes.
                stateSlot = new SubcomposeLayoutState(ig1.h);
                composer.h0(stateSlot);
            }
            // dirty << 3 & 0x3f0 moves the modifier and measurePolicy groups up one place, because
            // the callee takes state first. A dirty of 0x24 (both changed) becomes 0x120 there,
            // and state's group is left at 0, so the callee compares state itself.
            subcomposeLayoutWithState((SubcomposeLayoutState) stateSlot, modifier, measurePolicy, composer, dirty << 3 & 0x3f0);
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new SubcomposeLayoutRestart(modifier, measurePolicy, changed, defaults);
        }
    }

    public static final void subcomposeLayoutWithState(SubcomposeLayoutState state, Modifier modifier, in0 measurePolicy, Composer composer,
            int changed) {
        composer.Z(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(measurePolicy) ? 256 : 128;
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            int compositeKeyHash = Long.hashCode(composer.U);
            CompositionContext parentComposition = zp.E(composer);
            Modifier materialized = br.D(composer, modifier);
            PersistentCompositionLocalMap localMap = composer.l();
            composer.b0();
            if (composer.T) {
                composer.k(LayoutNode.U);
            } else {
                composer.k0();
            }
            // The state's own setters c, d and e are applied first, with the state, the parent
            // composition and the measure policy. The shared local map, modifier and key hash
            // setters follow.
            rt1.t(state.c, composer, state);
            rt1.t(state.d, composer, parentComposition);
            rt1.t(state.e, composer, measurePolicy);
            ComposeUiNodeCompanion.b.getClass();
            rt1.t(z4.F, composer, localMap);
            rt1.q(composer);
            rt1.t(z4.E, composer, materialized);
            Integer hashKey = compositeKeyHash;
            rt1.t(z4.H, composer, hashKey);
            composer.p(true);
            // The CapturedAction effect is registered only when composer.A() returns false, and it
            // is rebuilt when the state instance differs.
            if (!composer.A()) {
                composer.Y(-1259245908);
                boolean stateChanged = composer.h(state);
                Object effectSlot = composer.M();
                if (stateChanged || effectSlot == ComposerCompanion.a) {
                    effectSlot = new CapturedAction(state, (byte) 17);
                    composer.h0(effectSlot);
                }
                EffectsKt.u((tm0) effectSlot, composer);
                composer.p(false);
            } else {
                composer.Y(-1259187287);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            scope.d = new DialogOrLayoutRestart(state, modifier, measurePolicy, changed, (byte) 14);
        }
    }

    /**
     * Bit 0 of defaults replaces context with bf0.e. block is started with cz.DEFAULT, and the DeferredCoroutine
     * is returned at once.
     */
    public static DeferredCoroutine asyncWithDefaults(zy scope, sy context, in0 block, int defaults) {
        py newContext = kq.F(scope, (defaults & 1) != 0 ? bf0.e : context);
        DeferredCoroutine deferred = new DeferredCoroutine(newContext, true);
        deferred.p0(cz.DEFAULT, deferred, block);
        return deferred;
    }

    /**
     * Characters below '~' index CharMappings.b directly, so the table needs at least 126 entries. '~' and
     * every char above it, including all non-ASCII, return 0.
     */
    public static final byte charCategory(char c) {
        if (c < '~') {
            return CharMappings.b[c];
        }
        return 0;
    }

    /**
     * Builds a Cam16 from an ARGB int; the alpha byte is never read. Each channel passes through
     * i10.B, then the matrices i10.h and i10.e, then the per-channel factors and exponents held in
     * ViewingConditions.k.
     */
    public static Cam16 camFromColor(int argb) {
        ViewingConditions conditions = ViewingConditions.k;
        // Only bits 16 to 23, 8 to 15 and 0 to 7 are read. For 0xFF336699 the channels are 0x33,
        // 0x66 and 0x99, and 0x00336699 gives the same result.
        float red = i10.B(argb >> 16 & 0xff);
        float green = i10.B(argb >> 8 & 0xff);
        float blue = i10.B(argb & 0xff);
        double[][] toXyz = i10.h;
        double redLinear = red;
        double greenLinear = green;
        double blueLinear = blue;
        double[] xRow = toXyz[0];
        double x = xRow[2] * blueLinear + (xRow[1] * greenLinear + xRow[0] * redLinear);
        double[] yRow = toXyz[1];
        double y = yRow[2] * blueLinear + (yRow[1] * greenLinear + yRow[0] * redLinear);
        double[] zRow = toXyz[2];
        float[] xyz = {(float) x, (float) y, (float) (blueLinear * zRow[2] + (greenLinear * zRow[1] + redLinear * zRow[0]))};
        float[][] toCone = i10.e;
        float xValue = xyz[0];
        float yValue = xyz[1];
        float zValue = xyz[2];
        float[] rRow = toCone[0];
        float rC = rRow[2] * zValue + (rRow[1] * yValue + rRow[0] * xValue);
        float[] gRow = toCone[1];
        float gC = gRow[2] * zValue + (gRow[1] * yValue + gRow[0] * xValue);
        float[] bRow = toCone[2];
        float bC = zValue * bRow[2] + (yValue * bRow[1] + xValue * bRow[0]);
        float[] rgbD = conditions.g;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.h;
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0F, 0.41999998688697815);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0F, 0.41999998688697815);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0F, 0.41999998688697815);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float a = (-12.0F * gA + rA * 11.0F + bA) / 11.0F;
        float b = (rA + gA - bA * 2.0F) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives -180 to 180 degrees here; a negative hue gets 360 added, so -30 becomes 330.
        // The other branch subtracts 360 if the value reaches 360.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        float lightness = (float) Math.pow(p2 * conditions.c / conditions.b, conditions.e * conditions.j) * 100.0F;
        // Hues below 20.14 are shifted by 360 only inside the cosine, so hue 10 is evaluated there
        // as 370; the hue stored in the result stays 10.
        float chroma = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F + 2.0F)
                + 3.8F) * 0.25F * 3846.1538F * conditions.f * conditions.d * (float) Math.sqrt(b * b + a * a) / (u + 0.305F),
                0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, conditions.a), 0.7300000190734863)
                * (float) Math.sqrt(lightness / 100.0F);
        float mstar = (float) Math.log(conditions.i * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        // The fourth value depends on lightness alone: lightness 50 gives 1.7 × 50 / 1.35 ≈ 62.96,
        // and lightness 0 gives 0.
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Builds a Cam16 straight from lightness, chroma and hue in degrees, with no color conversion.
     * The derived fields follow the same formulas as camFromColor.
     */
    public static Cam16 camFromJch(float lightness, float chroma, float hue) {
        // Chroma 0 gives log(1) = 0, so mstar, astar and bstar are all 0. Hue 90 puts nearly all
        // of mstar into bstar and leaves astar near 0.
        float mstar = (float) Math.log(ViewingConditions.k.i * chroma * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * A capacity of 0 or -3 together with SUSPEND returns flow itself without a wrapper. Every
     * other combination wraps flow in a ChannelFlowOperatorImpl with the same capacity, overflow and context.
     */
    public static final hj0 fuseBuffer(md2 flow, py context, int capacity, dn onBufferOverflow) {
        if (capacity != 0 && capacity != -3) {
            return new ChannelFlowOperatorImpl(capacity, onBufferOverflow, context, flow);
        }
        if (onBufferOverflow == dn.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl(capacity, onBufferOverflow, context, flow);
    }

    /**
     * set.e holds the hashes and set.f the keys at the same positions, with set.g entries in use.
     * The scans below look only at neighbours with the same hash, so entries that share a hash
     * must sit next to each other. A non-negative return is key's slot; a negative return is the
     * bitwise complement of a slot.
     */
    public static final int indexOfHash(ArraySet set, Object key, int hash) {
        int size = set.g;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = bw2.l(set.e, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative index from bw2.l is returned as it is; the scans run only when the hash was
        // found under a different key.
        if (index >= 0 && !Intrinsics.areEqual(key, set.f[index])) {
            int end;
            for (end = index + 1; end < size && set.e[end] == hash; end++) {
                if (Intrinsics.areEqual(key, set.f[end])) {
                    return end;
                }
            }
            index--;
            for (; index >= 0 && set.e[index] == hash; index--) {
                if (Intrinsics.areEqual(key, set.f[index])) {
                    return index;
                }
            }
            // If no equal key exists in the run, the complement of the slot just past the run is
            // returned. With hashes [3, 5, 5, 9], key hash 5 and no matching key, the forward scan
            // stops at 3 and ~3, which is -4, is returned.
            return ~end;
        }
        return index;
    }

    /**
     * True when the role under SemanticsProperties.s is not z4.K (a missing role counts as not z4.K) and the
     * configuration holds SemanticsActions.g or SemanticsActions.h.
     */
    public static final boolean isActionable(SemanticsNode node) {
        SemanticsPropertyKey roleKey = SemanticsProperties.s;
        SemanticsConfiguration config = node.e;
        Object role = config.g(roleKey);
        return !Intrinsics.areEqual(role == null ? null : role, z4.K) && (config.b(SemanticsActions.g) || config.b(SemanticsActions.h));
    }

    /**
     * Bit 0 of defaults replaces context with bf0.e, and bit 1 replaces start with cz.DEFAULT.
     * Only cz.LAZY builds a LazyStandaloneCoroutine that holds block; every other start builds a StandaloneCoroutine. Both receive
     * block again through p0.
     */
    public static StandaloneCoroutine launchWithDefaults(zy scope, py context, cz start, in0 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = bf0.e;
        }
        if ((defaults & 2) != 0) {
            start = cz.DEFAULT;
        }
        py newContext = kq.F(scope, context);
        start.getClass();
        StandaloneCoroutine coroutine;
        if (start == cz.LAZY) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.p0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Writes one long with DataOutputStream, the format installBaselineProfile reads back with
     * readLong. An IOException is caught and ignored, leaving the marker missing or holding an
     * older value, so the next check does not match and the profile is copied again.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File filesDir) {
        File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(markerFile))) {
            output.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
        }
    }

    /**
     * Passes a new OnGloballyPositionedElement wrapping callback to modifier.O and returns what O
     * returns.
     */
    public static final Modifier thenCallback(Modifier modifier, en0 callback) {
        return modifier.O(new OnGloballyPositionedElement(callback));
    }

    /**
     * Splits the free space evenly before the first item and after the last, rounding each
     * position from a running float. totalSize 100 with sizes [20, 30] starts at 25 and gives [25,
     * 45]. With reverseInput the last item comes first, giving [55, 25]. Negative free space
     * places the first item before 0.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0F;
        if (!reverseInput) {
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = Math.round(current);
                current += (float) sizes[index];
            }
        } else {
            for (int index = sizes.length - 1; index >= 0; index--) {
                outPositions[index] = Math.round(current);
                current += (float) sizes[index];
            }
        }
    }

    /**
     * Packs the items from 0 with no gaps; reverseInput walks the array from the end, so the last
     * item sits at 0. Sizes [10, 20] give [0, 10], or [20, 0] reversed.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        if (!reverseInput) {
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = current;
                current += sizes[index];
            }
        } else {
            for (int index = sizes.length - 1; index >= 0; index--) {
                outPositions[index] = current;
                current += sizes[index];
            }
        }
    }

    /**
     * Packs like arrangeStart, shifted so the run ends at totalSize: 100 with [10, 20] gives [70,
     * 80], or [90, 70] reversed.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        if (!reverseInput) {
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = current;
                current += sizes[index];
            }
        } else {
            for (int index = sizes.length - 1; index >= 0; index--) {
                outPositions[index] = current;
                current += sizes[index];
            }
        }
    }

    /**
     * Puts the free space into equal gaps between items, with none at the ends. totalSize 100 with
     * [10, 20, 30] gives gap 20 and positions [0, 30, 70]. An empty array returns at once. With
     * one item the divisor is 1: going forward it sits at 0, and reversed it moves to the gap,
     * which is totalSize minus its size.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        float current;
        if (reverseInput && sizes.length == 1) {
            current = gap;
        } else {
            current = 0.0F;
        }
        if (!reverseInput) {
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = Math.round(current);
                current += sizes[index] + gap;
            }
        } else {
            for (int index = sizes.length - 1; index >= 0; index--) {
                outPositions[index] = Math.round(current);
                current += sizes[index] + gap;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens and the original throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler sees that path end even though no value is ever
        // returned.
        throw (T) thrown;
    }
}
