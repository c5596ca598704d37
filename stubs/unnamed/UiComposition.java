package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Stands in for Compose's Composition and Recomposer: holds the content, the slot groups and the
// root node; a pass runs the content through one composer. States read during a pass are recorded;
// writing one schedules a new pass on the main looper (or runs it at once where there is none).
public final class UiComposition {
    private static final CopyOnWriteArrayList<UiComposition> ACTIVE = new CopyOnWriteArrayList<>();
    private static UiComposition composing;

    public final UiNode root = new UiNode("root");
    public final UiComposer composer = new UiComposer(this);
    final ao0.Group group = new ao0.Group(0);
    final ArrayList<qd0> hostKeys = new ArrayList<>();
    final ArrayList<Object> hostValues = new ArrayList<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private Object content;
    private volatile boolean invalid;
    private volatile boolean posted;
    private boolean running;
    private Runnable listener;
    public int passes;
    private final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);

    public UiComposition() {
        composer.S = py.of(job.plus(mainDispatcher()));
    }

    /** The main looper as a dispatcher (Dispatchers.Main where served), else Unconfined. */
    static kotlin.coroutines.CoroutineContext mainDispatcher() {
        try {
            kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
            main.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            return main;
        } catch (Throwable notServed) {
            Looper looper = null;
            try {
                looper = Looper.getMainLooper();
            } catch (Throwable ignored) {
            }
            if (looper == null) return kotlinx.coroutines.Dispatchers.getUnconfined();
            Handler handler = new Handler(looper);
            return kotlinx.coroutines.ExecutorsKt.from(handler::post);
        }
    }

    /** Host values of locals (context, resources, view, density, theme...). */
    public UiComposition provide(qd0 local, Object value) {
        hostKeys.add(local);
        hostValues.add(value);
        return this;
    }

    /** Told after each pass (the renderer redraws). */
    public void setListener(Runnable listener) { this.listener = listener; }

    /** The content: an in0 called with (composer, Integer changed). */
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
        ao0.Group g = group;
        g.kids.clear();
        g.slots.clear();
    }

    /** Runs the passes that pending state writes asked for; true if one ran. */
    public boolean recomposeIfNeeded() {
        posted = false;
        if (running || content == null || !invalid) return false;
        running = true;
        try {
            for (int guard = 0; invalid && guard < 50; guard++) {
                invalid = false;
                pass();
            }
        } finally {
            running = false;
        }
        if (listener != null) listener.run();
        return true;
    }

    private void pass() {
        passes++;
        reads.clear();
        UiComposition outer = composing;
        composing = this;
        ArrayList<Runnable> after;
        try {
            composer.beginPass(group, root);
            ((in0) content).e(composer, 0);
            composer.endPass();
        } finally {
            composing = outer;
            after = new ArrayList<>(composer.afterPass);
            composer.afterPass.clear();
        }
        for (Runnable r : after) r.run();
    }

    static void read(Object state) {
        UiComposition c = composing;
        if (c != null) c.reads.add(state);
    }

    static void written(Object state) {
        for (UiComposition c : ACTIVE) if (c.reads.contains(state)) c.invalidate();
    }

    /** Asks for a new pass. */
    public void invalidate() {
        invalid = true;
        if (running || posted) return;
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable ignored) {
        }
        if (main == null) {
            recomposeIfNeeded();
            return;
        }
        posted = true;
        new Handler(main).post(this::recomposeIfNeeded);
    }
}
