/*
 * Imitates Compose's effect helpers. DisposableEffect and LaunchedEffect give composer.h0 a
 * Remembered object when a key changed or the slot is empty, and its remembered and forgotten
 * calls start and end the effect. SideEffect queues its block to run after the pass.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

// Stands in for Compose's effects: i DisposableEffect(key), l LaunchedEffect(key), u SideEffect,
// z rememberCoroutineScope. Effects start after the pass and end when their group leaves.
public final class EffectsKt {
    public static final a90 SCOPE = new a90();

    public static void i(Object key, en0 effect, Composer composer) {
        disposable(composer, effect, key);
    }

    static void disposable(Composer composer, en0 effect, Object... keys) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.f(key);
        Object slot = composer.M();
        if (changed || slot == SlotMarkers.EMPTY) {
            Disposable d = new Disposable(effect);
            composer.h0(d);
        }
    }

    public static void l(in0 block, Composer composer, Object key) {
        boolean changed = composer.f(key);
        Object slot = composer.M();
        if (changed || slot == SlotMarkers.EMPTY) {
            Launched e = new Launched(composer.S, block);
            composer.h0(e);
        }
    }

    public static void u(tm0 effect, Composer composer) {
        composer.afterPass(effect::a);
    }

    /**
     * This builds a new scope on each call and never stores it in the slot table. Compose's
     * rememberCoroutineScope keeps one scope across recompositions.
     */
    public static zy z(Composer composer) {
        return new Scope(composer.S);
    }

    static final class Disposable implements Composer.Remembered {
        final en0 effect;
        Object result;

        Disposable(en0 effect) { this.effect = effect; }

        @Override
        public void remembered() { result = effect.f(SCOPE); }

        @Override
        public void forgotten() {
            Object r = result;
            result = null;
            if (r instanceof tm0) ((tm0) r).a();
            else if (r instanceof Runnable) ((Runnable) r).run();
        }
    }

    static final class Launched implements Composer.Remembered {
        final CoroutineScope scope;
        final in0 block;
        Job job;

        Launched(py context, in0 block) {
            this.scope = CoroutineScopeKt.CoroutineScope(context);
            this.block = block;
        }

        @Override
        public void remembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, cont) -> block.e(zy.of(s), hy.of(cont)));
        }

        @Override
        public void forgotten() {
            if (job != null) job.cancel(new CancellationException("left the composition"));
        }
    }

    public static final class Scope implements zy, Composer.Remembered {
        private final kotlin.coroutines.CoroutineContext context;

        Scope(py parent) {
            Job parentJob = parent == null ? null : (Job) parent.get(Job.Key);
            context = (parent == null ? EmptyCoroutineContext.INSTANCE : parent).plus(JobKt.Job(parentJob));
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }

        @Override
        public void forgotten() {
            JobKt.cancel(context, null);
        }
    }
}
