package unnamed;

import com.example.research.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// AboutComposables' lambdas: restart blocks (the composable called again), contents, callbacks, effects.
final class n0 implements tm0 {
    static final String WEBSITE = "https://example.com/research/", CHANGELOG = WEBSITE + "changelog";
    final UriHandler a; final byte b;
    n0(UriHandler a, byte b) { this.a = a; this.b = b; }
    public Object a() { a.a(b == 0 ? WEBSITE : CHANGELOG); return Unit.INSTANCE; }
}

final class o0 implements in0 {
    final String a; final int b;
    o0(String a, int b) { this.a = a; this.b = b; }
    public Object e(Object c, Object x) { AboutComposables.AboutPage(a, (Composer) c, b | 1); return Unit.INSTANCE; }
}

final class q0 implements in0 {
    final Modifier a; final q b; final Map c; final boolean d; final en0 e, f; final int g;
    q0(Modifier a, q b, Map c, boolean d, en0 e, en0 f, int g) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; }
    public Object e(Object c, Object x) { AboutComposables.LibraryRow(a, b, this.c, d, e, f, (Composer) c, g | 1); return Unit.INSTANCE; }
}

final class p0 implements in0 {
    final q a; final String c, d; final en0 f; final UriHandler g;
    p0(q a, boolean b, String c, String d, Map e, en0 f, UriHandler g) { this.a = a; this.c = c; this.d = d; this.f = f; this.g = g; }
    static void text(Composer c, String s, String tag) { c.openNode("text", l33.c0(ModifierCompanion.e, tag)).text = s; c.p(true); }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        c.openNode("layout", l33.W(ModifierCompanion.e, 16.0F, 8.0F));
        text(c, a.b, "about_library_name");
        text(c, a.c, "about_library_version");
        if (this.c != null) text(c, this.c, "about_library_description");
        if (d != null) text(c, d, "about_library_license");
        if (a.f != null) kq.e(at1.P(R.string.website, c), () -> { f.f(a); g.a(a.f); return Unit.INSTANCE; },
                l33.c0(ModifierCompanion.e, "about_library_website"), false, false, false, false, c, 0, 0);
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class e0 implements tm0 {
    final Object a, b; final byte c;
    e0(Object a, Object b, byte c) { this.a = a; this.b = b; this.c = c; }
    public Object a() {
        if (c == 1) return ((en0) a).f(b);
        if (c == 8) { ((xu) a).d = (tm0) b; return Unit.INSTANCE; }
        return ((tm0) a).a();
    }
}

final class h0 implements in0 {
    final tm0 a; final int b; final boolean top;
    h0(tm0 a, int b) { this.a = a; this.b = b; top = false; }
    h0(tm0 a, byte b) { this.a = a; this.b = 0; top = true; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        if (!top) AboutComposables.VersionSection(a, c, b | 1);
        else kq.e("\u2190", a, l33.c0(ModifierCompanion.e, "about_back"), false, false, false, false, c, 0, 0);
        return Unit.INSTANCE;
    }
}

final class i0 implements in0 {
    final String a; final MutableState b, d, e; final en0 c;
    i0(String a, MutableState b, en0 c, MutableState d, MutableState e, byte k) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        c.openNode("layout", l33.c0(ModifierCompanion.e, "about_content"));
        AboutComposables.AboutPage(a, c, 0);
        Object libraries = b.getValue(), highlighted = d.getValue();
        if (libraries instanceof List) for (Object library : (List<?>) libraries) {
            c.Y(((q) library).a.hashCode());
            AboutComposables.LibraryRow(ModifierCompanion.e, (q) library, Collections.emptyMap(), library == highlighted, new g0(e, (byte) 0), this.c, c, 0);
            c.p(false);
        }
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class g0 implements en0 {
    final MutableState a;
    g0(MutableState a, byte k) { this.a = a; }
    public Object f(Object v) { a.setValue(v); return Unit.INSTANCE; }
}

final class c0 implements tm0 {
    final MutableState a; final byte b;
    c0(MutableState a, byte b) { this.a = a; this.b = b; }
    public Object a() { a.setValue(b == 1 ? null : b == 3); return Unit.INSTANCE; }
}

final class k0 implements en0 {
    final Object a, b; final byte c;
    k0(Object a, Object b, byte c) { this.a = a; this.b = b; this.c = c; }
    public Object f(Object scope) {
        if (c == 0) return Unit.INSTANCE;
        OnBackPressedDispatcher d = ((ii) a).a != null ? ((ii) a).a : ((ii) a).b;
        if (d == null) return null;
        d.add((xu) b);
        return (tm0) () -> { d.remove((xu) b); return Unit.INSTANCE; };
    }
}

final class ki implements en0 {
    final xu a; final boolean b;
    ki(xu a, boolean b, byte k) { this.a = a; this.b = b; }
    public Object f(Object scope) { a.a = b; return null; }
}

final class li implements in0 {
    final boolean a; final tm0 b; final int c;
    li(boolean a, tm0 b, int c) { this.a = a; this.b = b; this.c = c; }
    public Object e(Object o, Object x) { AboutComposables.BackPressHandler(a, b, (Composer) o, c | 1); return Unit.INSTANCE; }
}

final class b0 implements tm0 {
    final en0 a; final Object b;
    b0(en0 a, Object b, byte k) { this.a = a; this.b = b; }
    public Object a() { return a.f(b); }
}

abstract class AboutTask extends cl2 implements in0 {
    AboutTask(hy completion) { super(2, completion); }
    public Object e(Object scope, Object completion) { return ((cl2) r((hy) completion, scope)).t(Unit.INSTANCE); }
}

final class y0 extends AboutTask {
    final MutableState a;
    y0(byte k, hy c, MutableState a) { super(c); this.a = a; }
    public hy r(hy c, Object v) { return new y0((byte) 0, c, a); }
    public Object t(Object result) { tt1.y(result); a.setValue(Boolean.TRUE); return Unit.INSTANCE; }
}

/** Once the dialog has shown, hiding it dismisses it. */
final class b1 extends AboutTask {
    final tm0 a; final MutableState b, c; final fc d;
    b1(tm0 a, MutableState b, MutableState c, fc d, hy h, byte k) { super(h); this.a = a; this.b = b; this.c = c; this.d = d; }
    public hy r(hy h, Object v) { return new b1(a, b, c, d, h, (byte) 0); }
    public Object t(Object result) {
        tt1.y(result);
        if ((Boolean) b.getValue()) c.setValue(Boolean.TRUE);
        else if ((Boolean) c.getValue()) { c.setValue(Boolean.FALSE); a.a(); }
        return Unit.INSTANCE;
    }
}

final class nh2 extends AboutTask {
    final in0 a; final MutableState b; Object scope; int label;
    nh2(in0 a, MutableState b, hy c, byte k) { super(c); this.a = a; this.b = b; }
    public hy r(hy c, Object v) { nh2 n = new nh2(a, b, c, (byte) 1); n.scope = v; return n; }
    public Object t(Object result) {
        if (label++ == 0) {
            result = a.e(scope, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } else tt1.y(result);
        b.setValue(result);
        return Unit.INSTANCE;
    }
}

final class af implements in0 {
    final String a; final ComposableLambdaImpl b; final int c; final boolean restart;
    af(String a, ComposableLambdaImpl b, int c) { this.a = a; this.b = b; this.c = c; restart = true; }
    af(String a, ComposableLambdaImpl b) { this.a = a; this.b = b; c = 0; restart = false; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        if (restart) { AboutComposables.LocaleProvider(a, b, c, this.c | 1); return Unit.INSTANCE; }
        c.openNode("layout", l33.c0(ModifierCompanion.e, "tooltip")).props.put("contentDescription", a);
        b.e(c, 0);
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class dk implements in0 {
    final iu2 a; final ComposableLambdaImpl b, e; final ku2 c; final Modifier d; final int f;
    dk(iu2 a, ComposableLambdaImpl b, ku2 c, Modifier d, ComposableLambdaImpl e, int f) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; }
    public Object e(Object o, Object x) { AboutComposables.TooltipButton(a, b, c, d, e, (Composer) o, f | 1); return Unit.INSTANCE; }
}

final class z7 implements in0 {
    final yi1 a; final Modifier b; final long c; final int d;
    z7(yi1 a, Modifier b, long c, int d) { this.a = a; this.b = b; this.c = c; this.d = d; }
    public Object e(Object o, Object x) { AboutComposables.ColoredLabel(a, b, c, (Composer) o, d | 1); return Unit.INSTANCE; }
}

final class a8 implements in0 {
    final Modifier a; final int b, c;
    a8(Modifier a, int b, int c) { this.a = a; this.b = b; this.c = c; }
    public Object e(Object o, Object x) { AboutComposables.LoadingIndicator(a, (Composer) o, b | 1, c); return Unit.INSTANCE; }
}

final class b8 implements en0 {
    final long a;
    b8(long a, byte k) { this.a = a; }
    public Object f(Object drawScope) { return Unit.INSTANCE; }
}

final class ap2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    final long a; final Modifier b;
    ap2(byte k, long a, Modifier b) { this.a = a; this.b = b; }
    public Object invoke(Object scope, Object label, Object c, Object x) {
        Text.b(String.valueOf(label), b, a, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

final class za implements in0 {
    final Modifier a; final ComposableLambdaImpl b; final int c; final byte d;
    za(Modifier a, ComposableLambdaImpl b, int c, byte d) { this.a = a; this.b = b; this.c = c; this.d = d; }
    public Object e(Object o, Object x) {
        if (d == 0) AboutComposables.ToolbarSection(a, b, (Composer) o, c | 1);
        else AboutComposables.ToolbarContainer(a, b, (Composer) o, c | 1);
        return Unit.INSTANCE;
    }
}

final class ek implements in0 {
    final ku2 a; final MutableState b; final Modifier c; final ComposableLambdaImpl d; final int e;
    ek(ku2 a, MutableState b, Modifier c, ComposableLambdaImpl d, int e, byte k) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }
    public Object e(Object o, Object x) { AboutComposables.TooltipLabel(a, b, c, d, (Composer) o, e | 1); return Unit.INSTANCE; }
}

final class lf implements tm0 {
    final ku2 a; final MutableState b;
    lf(ku2 a, zy s, MutableState b, byte k) { this.a = a; this.b = b; }
    public Object a() { a.a.setValue(Boolean.FALSE); b.setValue(Boolean.FALSE); return Unit.INSTANCE; }
}

/** 2: the anchor's semantics (a long press shows the tooltip); 1: its key events (not taken). */
final class jc implements en0 {
    final Object a; final ku2 c; final byte d;
    jc(Object a, Object b, ku2 c, byte d) { this.a = a; this.c = c; this.d = d; }
    public Object f(Object r) {
        if (d != 2) return Boolean.FALSE;
        ((ModElement.Semantics) r).set("onLongClickLabel", a);
        ((ModElement.Semantics) r).set("onLongClick", (tm0) () -> { c.a.setValue(Boolean.TRUE); return Boolean.TRUE; });
        return Unit.INSTANCE;
    }
}

/** The anchor's focus: gaining it shows the tooltip (0), losing it hides it (1). */
final class kk implements en0 {
    final ku2 a; final byte b;
    kk(ku2 a, byte b) { this.a = a; this.b = b; }
    public Object f(Object focused) {
        if (Boolean.TRUE.equals(focused) == (b == 0)) a.a.setValue(b == 0);
        return Unit.INSTANCE;
    }
}

final class mk implements tm0 {
    final ku2 a; final MutableState b, c;
    mk(ku2 a, MutableState b, MutableState c, byte k) { this.a = a; this.b = b; this.c = c; }
    public Object a() { c.setValue(Boolean.TRUE); b.setValue(Boolean.TRUE); a.a.setValue(Boolean.TRUE); return Unit.INSTANCE; }
}

final class ra implements en0 {
    final AndroidTextToolbar a;
    ra(AndroidTextToolbar a, byte k) { this.a = a; }
    public Object f(Object scope) { return new ActionModeInvalidator(a, (byte) 3).f(scope); }
}
