package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Stands in for Compose runtime pieces (ml1/yk1 change list, a90/y80
// DisposableEffect, o01 LaunchedEffect, q02 remembered scope, er.j0 composable lambda, fc/gc/jf2 animated
// state taking targets at once, ws Color, mn2/zr2/yr2 locals, u13/xb/ww2 insets), kotlin's EnumEntries
// (ag0, t1) and kotlinx's CompletableJob as a context (wk2).
abstract class yk1 {
    static final yk1 c = new yk1() { void run(Object[] args) { ((tm0) args[0]).a(); } };
    abstract void run(Object[] args);
}

final class ml1 {
    private final ArrayList<Object[]> ops = new ArrayList<>();
    void s0(yk1 op) { ops.add(new Object[] {op, null, null}); }
    void a(int index, Object value) { ops.get(ops.size() - 1)[index + 1] = value; }
    public void run() {
        ArrayList<Object[]> run = new ArrayList<>(ops);
        ops.clear();
        for (Object[] op : run) ((yk1) op[0]).run(new Object[] {op[1], op[2]});
    }
}

final class a90 {
}

final class y80 implements Composer.Remembered {
    final en0 effect; Object disposer;
    y80(en0 effect) { this.effect = effect; }
    public void remembered() { disposer = effect.f(EffectsKt.SCOPE); }
    public void forgotten() { if (disposer instanceof tm0) ((tm0) disposer).a(); }
}

final class o01 implements Composer.Remembered {
    final CoroutineContext context; final in0 block; Job job;
    o01(py context, in0 block) { this.context = context; this.block = block; }
    public void remembered() {
        // Unlike Compose's LaunchedEffect, a job still running from an earlier remembered() is not
        // cancelled before this launch.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> block.e(zy.of(s), hy.of(c)));
    }
    public void forgotten() { if (job != null) job.cancel(null); }
}

final class q02 implements zy, Composer.Remembered {
    private final CoroutineContext context;
    q02(py parent) { context = parent.plus(JobKt.Job(parent.get(Job.Key))); }
    public CoroutineContext getCoroutineContext() { return context; }
    public void forgotten() { JobKt.cancel(context, null); }
}

final class er {
    /**
     * Makes a new ComposableLambdaImpl on every call and leaves the composer unused; Compose's
     * composable lambda helper remembers one per key and updates its block.
     */
    static ComposableLambdaImpl j0(int key, Object block, Composer composer) { return new ComposableLambdaImpl(key, true, block); }
}

final class fc extends SnapshotMutableState {
    fc(Object value) { super(value); }
}

final class ws {
    final long a;
    ws(long a) { this.a = a; }
    public boolean equals(Object o) { return o instanceof ws && ((ws) o).a == a; }
    public int hashCode() { return Long.hashCode(a); }
}

final class gc {
    static fc a(Object target, Object spec, String label, Composer composer, int changed) {
        Object slot = composer.M();
        if (slot == ComposerCompanion.a) composer.h0(slot = new fc(target));
        ((fc) slot).setValue(target);
        return (fc) slot;
    }
}

final class jf2 {
    static fc a(long color, Object spec, Composer composer, int changed, int defaults) { return gc.a(new ws(color), spec, null, composer, changed); }
}

final class mn2 {
    static final ProvidableCompositionLocal b = new ProvidableCompositionLocal((Object) null);
}

final class yr2 {
    final long a;
    yr2(long a) { this.a = a; }
}

final class zr2 {
    static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(new yr2(0xFF000000L));
}

final class u13 {
    static final WeakHashMap<Object, Object> w = new WeakHashMap<>();
}

class xb {
    final String a;
    xb(String a) { this.a = a; }
}

final class ww2 extends xb {
    /**
     * Joins only the two names; Compose's union of insets takes the larger inset on each side.
     */
    ww2(xb first, xb second) { super(first.a + "+" + second.a); }
}

final class ag0 extends java.util.AbstractList<Object> {
    final Object[] a;
    ag0(Object[] a) { this.a = a; }
    public Object get(int i) { return a[i]; }
    public int size() { return a.length; }
}

final class t1 implements java.util.Iterator<Object> {
    final ag0 a; int i;
    t1(ag0 a) { this.a = a; }
    public boolean hasNext() { return i < a.a.length; }
    public Object next() { return a.a[i++]; }
}

final class wk2 extends py.W {
    wk2(CompletableJob job) { super(job); }
}
