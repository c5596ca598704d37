/*
 * Unlike Compose, which reruns only the restart scopes that read a changed state, a write here
 * invalidates any active composition that read that state in its last pass, and the next pass
 * reruns all of its content from the root.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

// Stands in for Compose's Composition and Recomposer: a pass runs the content through the composer;
// states read in a pass are recorded, and writing one posts a new pass to the main looper (runs it at
// once without a looper). Dialogs are compositions of their own with a "dialog" root.
public final class UiComposition {
    private static final CopyOnWriteArrayList<UiComposition> ACTIVE = new CopyOnWriteArrayList<>();
    private static UiComposition composing;

    public final UiNode root = new UiNode("root");
    public final UiComposer composer = new UiComposer(this);
    public final LinkedHashMap<Object, UiComposition> dialogs = new LinkedHashMap<>();
    final Composer.Group group = new Composer.Group(0);
    final ArrayList<Object> host = new ArrayList<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private final CompletableJob job = JobKt.Job(null);
    private Object content;
    private volatile boolean invalid, posted;
    private boolean running;
    private Runnable listener;

    public UiComposition() { composer.S = py.of(job.plus(main())); }

    private static CoroutineContext main() {
        try {
            Dispatchers.getMain().isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            return Dispatchers.getMain();
        } catch (Throwable notServed) {
            Looper looper = Looper.getMainLooper();
            if (looper == null) return Dispatchers.getUnconfined();
            Handler handler = new Handler(looper);
            return ExecutorsKt.from(handler::post);
        }
    }

    public UiComposition provide(ProvidableCompositionLocal local, Object value) {
        host.add(local);
        host.add(value);
        return this;
    }

    public void setListener(Runnable listener) { this.listener = listener; }

    public void setContent(Object content) {
        this.content = content;
        if (!ACTIVE.contains(this)) ACTIVE.add(this);
        invalid = true;
        recomposeIfNeeded();
    }

    public void dispose() {
        ACTIVE.remove(this);
        job.cancel(null);
        content = null;
    }

    public boolean recomposeIfNeeded() {
        posted = false;
        if (running || content == null || !invalid) return false;
        running = true;
        try {
            // Passes repeat while a pass leaves the composition invalid but stop after 20 even if
            // it is still invalid, where Compose's Recomposer keeps recomposing until no
            // invalidation remains.
            for (int guard = 0; invalid && guard < 20; guard++) {
                invalid = false;
                pass();
            }
        } finally {
            running = false;
        }
        changed();
        return true;
    }

    private void changed() { if (listener != null) listener.run(); }

    private void pass() {
        reads.clear();
        UiComposition outer = composing;
        composing = this;
        try {
            composer.beginPass(group, root);
            ((in0) content).e(composer, 0);
            composer.endPass();
        } finally {
            composing = outer;
        }
        ArrayList<Runnable> after = new ArrayList<>(composer.afterPass);
        composer.afterPass.clear();
        for (Runnable r : after) r.run();
    }

    private static final ThreadLocal<Consumer<Object>> READS = new ThreadLocal<>();
    private static final CopyOnWriteArrayList<Consumer<Object>> WRITES = new CopyOnWriteArrayList<>();

    static void read(Object state) {
        if (composing != null) composing.reads.add(state);
        Consumer<Object> r = READS.get();
        if (r != null) r.accept(state);
    }

    static void written(Object state) {
        for (UiComposition c : ACTIVE) if (c.reads.contains(state)) c.invalidate();
        for (Consumer<Object> w : WRITES) w.accept(state);
    }

    public static Object observeReads(Consumer<Object> onRead, Function0<?> block) {
        Consumer<Object> outer = READS.get();
        READS.set(outer == null ? onRead : onRead.andThen(outer));
        try {
            return block.invoke();
        } finally {
            READS.set(outer);
        }
    }

    public static void addWriteObserver(Consumer<Object> w) { WRITES.add(w); }

    public static void removeWriteObserver(Consumer<Object> w) { WRITES.remove(w); }

    public void invalidate() {
        invalid = true;
        if (running || posted) return;
        Looper main = Looper.getMainLooper();
        // With no main looper the pass runs at once on the writing thread, where Compose's
        // Recomposer waits for a frame before recomposing.
        if (main == null) { recomposeIfNeeded(); return; }
        posted = true;
        new Handler(main).post(this::recomposeIfNeeded);
    }

    public void showDialog(Object owner, Object content, tm0 onDismiss) {
        UiComposition d = dialogs.get(owner);
        if (d == null) {
            dialogs.put(owner, d = new UiComposition());
            d.root.type = "dialog";
            d.host.addAll(host);
            d.listener = this::changed;
        }
        d.root.onDismiss = onDismiss;
        d.setContent(content);
    }

    public void hideDialog(Object owner) {
        UiComposition d = dialogs.remove(owner);
        if (d != null) { d.dispose(); changed(); }
    }

    public String dump() {
        StringBuilder sb = new StringBuilder(root.dump());
        for (UiComposition d : dialogs.values()) sb.append(d.dump());
        return sb.toString();
    }

    public UiNode findByTag(String tag) {
        UiNode n = root.findByTag(tag);
        for (UiComposition d : dialogs.values()) if (n == null) n = d.findByTag(tag);
        return n;
    }

    public static UiComposer currentComposer() { return composing.composer; }
}
