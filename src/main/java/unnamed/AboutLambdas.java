package unnamed;

import android.view.KeyEvent;

import com.example.research.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

// The lambdas of AboutComposables' screens: restart blocks (a composable called again with its
// arguments), content blocks, callbacks and effects. A byte picks the body where one class has several.

final class AboutText {
    static void show(ao0 c, String text, String tag) {
        kr2.b(text, tag == null ? xc1.e : l33.c0(xc1.e, tag), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c,
                0, 0, 0);
    }
}

/** Opens the website (0) or the changelog (1) through the URI handler. */
final class n0 implements tm0 {
    static final String WEBSITE = "https://example.com/research/";
    static final String CHANGELOG = "https://example.com/research/changelog";
    final qx2 a;
    final byte b;

    n0(qx2 handler, byte kind) { a = handler; b = kind; }

    @Override
    public Object a() {
        if (a != null) a.a(b == 0 ? WEBSITE : CHANGELOG);
        return zw2.a;
    }
}

final class o0 implements in0 {
    final String a;
    final int b;

    o0(String versionName, int changed) { a = versionName; b = changed; }

    @Override
    public Object e(Object c, Object changed) {
        AboutComposables.AboutPage(a, (ao0) c, b | 1);
        return zw2.a;
    }
}

final class q0 implements in0 {
    final ad1 a; final q b; final Map c; final boolean d; final en0 e; final en0 f; final int g;

    q0(ad1 modifier, q library, Map map, boolean highlighted, en0 onLicense, en0 onLibrary, int changed) {
        a = modifier; b = library; c = map; d = highlighted; e = onLicense; f = onLibrary; g = changed;
    }

    @Override
    public Object e(Object c, Object changed) {
        AboutComposables.LibraryRow(a, b, this.c, d, e, f, (ao0) c, g | 1);
        return zw2.a;
    }
}

/** A library row's content: name, version, description, licence and a website button. */
final class p0 implements in0 {
    final q a; final boolean b; final String c; final String d; final Map e; final en0 f; final qx2 g;

    p0(q library, boolean highlighted, String description, String licenseName, Map map, en0 onLibrary,
            qx2 handler) {
        a = library; b = highlighted; c = description; d = licenseName; e = map; f = onLibrary; g = handler;
    }

    @Override
    public Object e(Object composer, Object changed) {
        ao0 c = (ao0) composer;
        c.openNode("layout", l33.W(xc1.e, 16.0F, 8.0F));
        AboutText.show(c, a.b, "about_library_name");
        if (a.c != null) AboutText.show(c, a.c, "about_library_version");
        if (this.c != null) AboutText.show(c, this.c, null);
        if (d != null) AboutText.show(c, d, "about_library_license");
        if (a.f != null) {
            tm0 open = () -> {
                f.f(a);
                if (g != null) g.a(a.f);
                return zw2.a;
            };
            kq.e(at1.P(R.string.website, c), open, l33.c0(xc1.e, "about_library_website"), false, false, false,
                    false, c, 0, 0);
        }
        c.p(true);
        return zw2.a;
    }
}

/** 1: opens a library's licence; 8: keeps a back handler's onBack current; 14: a child's bounds. */
final class e0 implements tm0 {
    final Object a; final Object b; final byte c;

    e0(Object first, Object second, byte kind) { a = first; b = second; c = kind; }

    @Override
    public Object a() {
        switch (c) {
            case 1: return ((en0) a).f(b);
            case 8: ((xu) a).d = (tm0) b; return zw2.a;
            default: return ((tm0) a).a();
        }
    }
}

/** Restart of VersionSection (with changed flags), or (kind 0) its top bar with the back button. */
final class h0 implements in0 {
    final tm0 a; final int b; final boolean restart;

    h0(tm0 onBack, int changed) { a = onBack; b = changed; restart = true; }

    h0(tm0 onBack, byte kind) { a = onBack; b = 0; restart = false; }

    @Override
    public Object e(Object composer, Object changed) {
        ao0 c = (ao0) composer;
        if (restart) {
            AboutComposables.VersionSection(a, c, b | 1);
        } else {
            c.openNode("layout", l33.c0(xc1.e, "about_top_bar"));
            kq.e("\u2190", a, l33.c0(xc1.e, "about_back"), false, false, false, false, c, 0, 0);
            c.p(true);
        }
        return zw2.a;
    }
}

/** VersionSection's content: the About page and a row for each library (tap: its licence). */
final class i0 implements in0 {
    final String a; final tf1 b; final en0 c; final tf1 d; final tf1 e;

    i0(String versionName, tf1 libraries, en0 onSelect, tf1 pending, tf1 selected, byte kind) {
        a = versionName; b = libraries; c = onSelect; d = pending; e = selected;
    }

    @Override
    public Object e(Object composer, Object changed) {
        ao0 c = (ao0) composer;
        c.openNode("layout", l33.c0(xc1.e, "about_content"));
        AboutComposables.AboutPage(a, c, 0);
        Object libraries = b.getValue();
        if (libraries instanceof List) {
            Object highlighted = d.getValue();
            for (Object library : (List<?>) libraries) {
                c.Y(((q) library).a.hashCode());
                AboutComposables.LibraryRow(xc1.e, (q) library, Collections.emptyMap(), library == highlighted,
                        new g0(e, (byte) 0), this.c, c, 0);
                c.p(false);
            }
        }
        c.p(true);
        return zw2.a;
    }
}

/** Stores its argument in a state. */
final class g0 implements en0 {
    final tf1 a;

    g0(tf1 state, byte kind) { a = state; }

    @Override
    public Object f(Object value) {
        a.setValue(value);
        return zw2.a;
    }
}

/** 1: clears the selected library; 2: hides the licence dialog; 3: marks the toolbar state changed. */
final class c0 implements tm0 {
    final tf1 a; final byte b;

    c0(tf1 state, byte kind) { a = state; b = kind; }

    @Override
    public Object a() {
        a.setValue(b == 1 ? null : b == 2 ? Boolean.FALSE : Boolean.TRUE);
        return zw2.a;
    }
}

/** 0: the licence dialog's layer (scale and alpha); 9: registers a back handler until disposed. */
final class k0 implements en0 {
    final Object a; final Object b; final byte c;

    k0(Object first, Object second, byte kind) { a = first; b = second; c = kind; }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope) {
        if (c == 0) {
            if (scope instanceof Map) {
                Object scale = ((fc) a).getValue();
                ((Map<String, Object>) scope).put("scaleX", scale);
                ((Map<String, Object>) scope).put("scaleY", scale);
                ((Map<String, Object>) scope).put("alpha", ((fc) b).getValue());
            }
            return zw2.a;
        }
        ii dispatchers = (ii) a;
        xu handler = (xu) b;
        oj1 dispatcher = dispatchers.a != null ? dispatchers.a : dispatchers.b;
        if (dispatcher == null) return null;
        dispatcher.add(handler);
        return (tm0) () -> {
            dispatcher.remove(handler);
            return zw2.a;
        };
    }
}

/** Enables or disables a back handler. */
final class ki implements en0 {
    final xu a; final boolean b;

    ki(xu handler, boolean enabled, byte kind) { a = handler; b = enabled; }

    @Override
    public Object f(Object scope) {
        a.a = b;
        return null;
    }
}

final class li implements in0 {
    final boolean a; final tm0 b; final int c;

    li(boolean enabled, tm0 onBack, int changed) { a = enabled; b = onBack; c = changed; }

    @Override
    public Object e(Object composer, Object changed) {
        AboutComposables.BackPressHandler(a, b, (ao0) composer, c | 1);
        return zw2.a;
    }
}

/** Hands a chosen value (a language code) to a callback. */
final class b0 implements tm0 {
    final en0 a; final Object b;

    b0(en0 callback, Object value, byte kind) { a = callback; b = value; }

    @Override
    public Object a() { return a.f(b); }
}

/** Shows the licence dialog once it is composed. */
final class y0 extends cl2 implements in0 {
    final tf1 a;

    y0(byte kind, hy completion, tf1 visible) { super(2, completion); a = visible; }

    @Override
    public hy r(hy completion, Object value) { return new y0((byte) 0, completion, a); }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        a.setValue(Boolean.TRUE);
        return zw2.a;
    }

    @Override
    public Object e(Object scope, Object completion) { return ((y0) r((hy) completion, scope)).t(zw2.a); }
}

/** Once the dialog has been shown, hiding it (visible false) dismisses it. */
final class b1 extends cl2 implements in0 {
    final tm0 a; final tf1 b; final tf1 c; final fc d;

    b1(tm0 onDismiss, tf1 visible, tf1 closing, fc alpha, hy completion, byte kind) {
        super(2, completion);
        a = onDismiss; b = visible; c = closing; d = alpha;
    }

    @Override
    public hy r(hy completion, Object value) { return new b1(a, b, c, d, completion, (byte) 0); }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        if ((Boolean) b.getValue()) {
            c.setValue(Boolean.TRUE);
        } else if ((Boolean) c.getValue()) {
            c.setValue(Boolean.FALSE);
            a.a();
        }
        return zw2.a;
    }

    @Override
    public Object e(Object scope, Object completion) { return ((b1) r((hy) completion, scope)).t(zw2.a); }
}

/** Runs a loader and puts its result in a state. */
final class nh2 extends cl2 implements in0 {
    final in0 a; final tf1 b;
    Object scope;
    int label;

    nh2(in0 loader, tf1 result, hy completion, byte kind) { super(2, completion); a = loader; b = result; }

    @Override
    public hy r(hy completion, Object value) {
        nh2 task = new nh2(a, b, completion, (byte) 1);
        task.scope = value;
        return task;
    }

    @Override
    public Object t(Object result) {
        Object value;
        if (label == 0) {
            label = 1;
            value = a.e(scope, this);
            if (value == az.COROUTINE_SUSPENDED) return value;
        } else {
            tt1.y(result);
            value = result;
        }
        b.setValue(value);
        return zw2.a;
    }

    @Override
    public Object e(Object scope, Object completion) { return ((nh2) r((hy) completion, scope)).t(zw2.a); }
}

/** Restart of LocaleProvider, or a tooltip popup's content (its description and content). */
final class af implements in0 {
    final String a; final tu b; final int c; final boolean restart;

    af(String languageCode, tu content, int changed) { a = languageCode; b = content; c = changed; restart = true; }

    af(String description, tu content) { a = description; b = content; c = 0; restart = false; }

    @Override
    public Object e(Object composer, Object changed) {
        ao0 c = (ao0) composer;
        if (restart) {
            AboutComposables.LocaleProvider(a, b, c, this.c | 1);
        } else {
            UiNode node = c.openNode("layout", l33.c0(xc1.e, "tooltip"));
            node.props.put("contentDescription", a);
            b.e(c, 0);
            c.p(true);
        }
        return zw2.a;
    }
}

final class dk implements in0 {
    final iu2 a; final tu b; final ku2 c; final ad1 d; final tu e; final int f;

    dk(iu2 provider, tu tooltip, ku2 state, ad1 modifier, tu content, int changed) {
        a = provider; b = tooltip; c = state; d = modifier; e = content; f = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        AboutComposables.TooltipButton(a, b, c, d, e, (ao0) composer, f | 1);
        return zw2.a;
    }
}

final class z7 implements in0 {
    final yi1 a; final ad1 b; final long c; final int d;

    z7(yi1 label, ad1 modifier, long color, int changed) { a = label; b = modifier; c = color; d = changed; }

    @Override
    public Object e(Object composer, Object changed) {
        AboutComposables.ColoredLabel(a, b, c, (ao0) composer, d | 1);
        return zw2.a;
    }
}

final class a8 implements in0 {
    final ad1 a; final int b; final int c;

    a8(ad1 modifier, int changed, int defaults) { a = modifier; b = changed; c = defaults; }

    @Override
    public Object e(Object composer, Object changed) {
        AboutComposables.LoadingIndicator(a, (ao0) composer, b | 1, c);
        return zw2.a;
    }
}

/** The loading indicator's drawing: its colour is kept for a drawing receiver that takes it. */
final class b8 implements en0 {
    final long a;

    b8(long color, byte kind) { a = color; }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object drawScope) {
        if (drawScope instanceof Map) ((Map<String, Object>) drawScope).put("color", a);
        return zw2.a;
    }
}

/** A coloured label's content: the label's text in the colour (AnimatedContent's target). */
final class ap2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    final long a; final ad1 b;

    ap2(byte kind, long color, ad1 modifier) { a = color; b = modifier; }

    @Override
    public Object invoke(Object scope, Object label, Object composer, Object changed) {
        ao0 c = (ao0) composer;
        kr2.b(String.valueOf(label), b, a, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0);
        return zw2.a;
    }
}

final class za implements in0 {
    final ad1 a; final tu b; final int c; final byte d;

    za(ad1 title, tu navigationIcon, int changed, byte kind) { a = title; b = navigationIcon; c = changed; d = kind; }

    @Override
    public Object e(Object composer, Object changed) {
        if (d == 0) AboutComposables.ToolbarSection(a, b, (ao0) composer, c | 1);
        else AboutComposables.ToolbarContainer(a, b, (ao0) composer, c | 1);
        return zw2.a;
    }
}

final class ek implements in0 {
    final ku2 a; final tf1 b; final ad1 c; final tu d; final int e;

    ek(ku2 state, tf1 visible, ad1 modifier, tu content, int changed, byte kind) {
        a = state; b = visible; c = modifier; d = content; e = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        AboutComposables.TooltipLabel(a, b, c, d, (ao0) composer, e | 1);
        return zw2.a;
    }
}

/** Dismisses the tooltip. */
final class lf implements tm0 {
    final ku2 a; final tf1 b;

    lf(ku2 state, zy scope, tf1 visible, byte kind) { a = state; b = visible; }

    @Override
    public Object a() {
        a.dismiss();
        b.setValue(Boolean.FALSE);
        return zw2.a;
    }
}

/** 2: the anchor's semantics (a long press shows the tooltip); 1: Escape dismisses it. */
final class jc implements en0 {
    final Object a; final Object b; final ku2 c; final byte d;

    jc(Object first, Object second, ku2 state, byte kind) { a = first; b = second; c = state; d = kind; }

    @Override
    public Object f(Object receiver) {
        if (d == 2) {
            if (receiver instanceof ModElement.Semantics) {
                ModElement.Semantics semantics = (ModElement.Semantics) receiver;
                semantics.set("onLongClickLabel", a);
                semantics.set("onLongClick", (tm0) () -> {
                    c.show();
                    return Boolean.TRUE;
                });
            }
            return zw2.a;
        }
        if (receiver instanceof KeyEvent && ((KeyEvent) receiver).getKeyCode() == KeyEvent.KEYCODE_ESCAPE && c.b()) {
            c.dismiss();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

/** Focus on the anchor shows the tooltip (0); losing it dismisses it (1). */
final class kk implements en0 {
    final ku2 a; final byte b;

    kk(ku2 state, byte kind) { a = state; b = kind; }

    @Override
    public Object f(Object focused) {
        boolean has = Boolean.TRUE.equals(focused);
        if (b == 0 && has) a.show();
        if (b == 1 && !has) a.dismiss();
        return zw2.a;
    }
}

/** A press on the anchor: marks it pressed and shows the tooltip. */
final class mk implements tm0 {
    final ku2 a; final tf1 b; final tf1 c;

    mk(ku2 state, tf1 visible, tf1 pressed, byte kind) { a = state; b = visible; c = pressed; }

    @Override
    public Object a() {
        c.setValue(Boolean.TRUE);
        b.setValue(Boolean.TRUE);
        a.show();
        return zw2.a;
    }
}

/** The text toolbar's DisposableEffect: ActionModeInvalidator's mode 3. */
final class ra implements en0 {
    final ya a;

    ra(ya toolbar, byte kind) { a = toolbar; }

    @Override
    public Object f(Object scope) { return new ActionModeInvalidator(a, (byte) 3).f(scope); }
}
