package unnamed;

import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Stands in for Compose runtime pieces AboutComposables uses: y80 DisposableEffectImpl, o01
// LaunchedEffectImpl, q02 rememberCoroutineScope's scope, er.j0 rememberComposableLambda, fc an
// animated value's State (gc.a animateFloatAsState, jf2.a animateColorAsState: no clock here, a
// new target is taken at once), ws Color, mn2.b LocalTextToolbar, zr2.a LocalContentColor (yr2),
// u13.w the window insets cache.

/** Runs its effect (receiver a90) once remembered; the returned disposer runs when forgotten. */
final class y80 implements ao0.Remembered {
    static final a90 SCOPE = new a90();
    final en0 effect;
    Object disposer;

    y80(en0 effect) { this.effect = effect; }

    public void remembered() { disposer = effect.f(SCOPE); }

    @Override
    public void forgotten() {
        Object d = disposer;
        disposer = null;
        if (d instanceof tm0) ((tm0) d).a();
        else if (d instanceof Runnable) ((Runnable) d).run();
    }
}

/** Launches its block in the composition's context once remembered; cancels it when forgotten. */
final class o01 implements ao0.Remembered {
    final CoroutineContext context;
    final in0 block;
    Job job;

    o01(py context, in0 block) {
        this.context = context == null ? EmptyCoroutineContext.INSTANCE : context;
        this.block = block;
    }

    public void remembered() {
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> block.e(zy.of(s), hy.of(c)));
    }

    @Override
    public void forgotten() {
        if (job != null) job.cancel(null);
    }
}

/** A scope on the composer's context with its own child Job, cancelled when forgotten. */
final class q02 implements zy, ao0.Remembered {
    private final CoroutineContext context;

    q02(py parent) {
        CoroutineContext p = parent == null ? EmptyCoroutineContext.INSTANCE : parent;
        context = p.plus(JobKt.Job(p.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }

    @Override
    public void forgotten() { JobKt.cancel(context, null); }
}

final class er {
    static tu j0(int key, Object block, ao0 composer) { return new tu(key, true, block); }
}

final class fc extends vp1 {
    fc(Object value) { super(value); }
}

final class ws {
    final long a;

    ws(long value) { a = value; }

    @Override public boolean equals(Object o) { return o instanceof ws && ((ws) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}

final class gc {
    static fc a(float target, Object spec, String label, ao0 composer, int changed) {
        return animate(target, composer);
    }

    static fc animate(Object target, ao0 composer) {
        Object slot = composer.M();
        if (slot == uv.a) {
            slot = new fc(target);
            composer.h0(slot);
        }
        ((fc) slot).setValue(target);
        return (fc) slot;
    }
}

final class jf2 {
    static fc a(long color, Object spec, ao0 composer, int changed, int defaults) {
        return gc.animate(new ws(color), composer);
    }
}

final class mn2 {
    static final qd0 b = new qd0((Object) null);
}

final class yr2 {
    final long a;

    yr2(long color) { a = color; }
}

final class zr2 {
    static final qd0 a = new qd0(new yr2(0xFF000000L));
}

final class u13 {
    static final WeakHashMap<Object, Object> w = new WeakHashMap<>();
}
