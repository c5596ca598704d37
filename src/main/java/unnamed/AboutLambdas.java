/*
 * Small Java objects that implement the function interfaces the About screens and their helpers
 * pass around: tm0 takes no argument, en0 one, in0 two. Most in0 classes are restart blocks: they
 * keep every argument of one composable and call it again with the saved flags OR'ed with 1.
 * Others build node trees through Composer.openNode, turn clicks into MutableState writes or
 * UriHandler calls, register back callbacks with a dispatcher, or are coroutine steps built on
 * cl2. Several classes serve more than one use, and a byte given at construction picks the branch.
 * They share state only through the MutableState and ku2 objects captured at construction.
 */
package unnamed;

import com.example.research.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// AboutComposables' lambdas: restart blocks (the composable called again), contents, callbacks, effects.
final class AboutLinkClick implements tm0 {
    /**
     * CHANGELOG is WEBSITE with "changelog" appended, so both links share one base address.
     */
    static final String WEBSITE = "https://example.com/research/", CHANGELOG = WEBSITE + "changelog";
    final UriHandler a; final byte b;
    AboutLinkClick(UriHandler a, byte b) { this.a = a; this.b = b; }
    /**
     * Byte 0 opens WEBSITE; any other byte opens CHANGELOG.
     */
    public Object a() { a.a(b == 0 ? WEBSITE : CHANGELOG); return Unit.INSTANCE; }
}

final class AboutPageRestart implements in0 {
    final String a; final int b;
    AboutPageRestart(String a, int b) { this.a = a; this.b = b; }
    /**
     * ORs 1 into the saved flags, so saved flags of 6 replay as 7 and 7 stays 7. Every restart
     * class here does the same.
     */
    public Object e(Object c, Object x) { AboutComposables.AboutPage(a, (Composer) c, b | 1); return Unit.INSTANCE; }
}

final class LibraryRowRestart implements in0 {
    final Modifier a; final q b; final Map c; final boolean d; final en0 e, f; final int g;
    LibraryRowRestart(Modifier a, q b, Map c, boolean d, en0 e, en0 f, int g) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; }
    public Object e(Object c, Object x) { AboutComposables.LibraryRow(a, b, this.c, d, e, f, (Composer) c, g | 1); return Unit.INSTANCE; }
}

final class LibraryDetailsContent implements in0 {
    final q a; final String c, d; final en0 f; final UriHandler g;
    LibraryDetailsContent(q a, boolean b, String c, String d, Map e, en0 f, UriHandler g) { this.a = a; this.c = c; this.d = d; this.f = f; this.g = g; }
    /**
     * Opens a text node tagged for lookup, sets its string, and pairs it with the c.p(true) that
     * follows, the same pairing used around the layout in e.
     */
    static void text(Composer c, String s, String tag) { c.openNode("text", l33.c0(ModifierCompanion.e, tag)).text = s; c.p(true); }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        c.openNode("layout", l33.W(ModifierCompanion.e, 16.0F, 8.0F));
        // Name and version are always shown; description and licence rows appear only when
        // non-null.
        text(c, a.b, "about_library_name");
        text(c, a.c, "about_library_version");
        if (this.c != null) text(c, this.c, "about_library_description");
        if (d != null) text(c, d, "about_library_license");
        // The website button exists only when a.f is non-null. A click first passes the library to
        // f and then opens a.f through g, in that order.
        if (a.f != null) kq.e(at1.P(R.string.website, c), () -> { f.f(a); g.a(a.f); return Unit.INSTANCE; },
                l33.c0(ModifierCompanion.e, "about_library_website"), false, false, false, false, c, 0, 0);
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class ForwardingAction implements tm0 {
    final Object a, b; final byte c;
    ForwardingAction(Object a, Object b, byte c) { this.a = a; this.b = b; this.c = c; }
    public Object a() {
        // Byte 1 calls the en0 with b and returns its result. Byte 8 stores b into the xu's d
        // field. Any other byte runs a as a tm0.
        if (c == 1) return ((en0) a).f(b);
        if (c == 8) { ((xu) a).d = (tm0) b; return Unit.INSTANCE; }
        return ((tm0) a).a();
    }
}

final class VersionSectionOrBackButton implements in0 {
    final tm0 a; final int b; final boolean top;
    /**
     * The int constructor gives the VersionSection restart with the flags kept.
     */
    VersionSectionOrBackButton(tm0 a, int b) { this.a = a; this.b = b; top = false; }
    /**
     * The byte constructor ignores its byte's value and selects the top-bar button form, which
     * runs a when clicked and keeps flags 0.
     */
    VersionSectionOrBackButton(tm0 a, byte b) { this.a = a; this.b = 0; top = true; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        if (!top) AboutComposables.VersionSection(a, c, b | 1);
        else kq.e("\u2190", a, l33.c0(ModifierCompanion.e, "about_back"), false, false, false, false, c, 0, 0);
        return Unit.INSTANCE;
    }
}

final class AboutContent implements in0 {
    final String a; final MutableState b, d, e; final en0 c;
    AboutContent(String a, MutableState b, en0 c, MutableState d, MutableState e, byte k) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        c.openNode("layout", l33.c0(ModifierCompanion.e, "about_content"));
        AboutComposables.AboutPage(a, c, 0);
        // If the libraries state does not hold a List, for example while it is still null, no rows
        // are drawn and only the page header appears.
        Object libraries = b.getValue(), highlighted = d.getValue();
        if (libraries instanceof List) for (Object library : (List<?>) libraries) {
            // Each row is keyed by the hash of its a field between c.Y and c.p(false), so rows
            // keep their own state when the list reorders.
            c.Y(((q) library).a.hashCode());
            // The highlight test is by identity, so an equal but distinct object is not
            // highlighted; a row's selection writes the library into e through StateSetter.
            AboutComposables.LibraryRow(ModifierCompanion.e, (q) library, Collections.emptyMap(), library == highlighted, new StateSetter(e, (byte) 0), this.c, c, 0);
            c.p(false);
        }
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class StateSetter implements en0 {
    final MutableState a;
    StateSetter(MutableState a, byte k) { this.a = a; }
    public Object f(Object v) { a.setValue(v); return Unit.INSTANCE; }
}

final class FlagSetter implements tm0 {
    final MutableState a; final byte b;
    FlagSetter(MutableState a, byte b) { this.a = a; this.b = b; }
    /**
     * Byte 1 writes null, byte 3 writes TRUE, and any other byte writes FALSE.
     */
    public Object a() { a.setValue(b == 1 ? null : b == 3); return Unit.INSTANCE; }
}

final class BackCallbackEffect implements en0 {
    final Object a, b; final byte c;
    BackCallbackEffect(Object a, Object b, byte c) { this.a = a; this.b = b; this.c = c; }
    public Object f(Object scope) {
        // Byte 0 does nothing. Otherwise the ii's a dispatcher is used, or its b when a is null.
        // If both are null, null is returned, so no callback is added and there is no cleanup.
        if (c == 0) return Unit.INSTANCE;
        OnBackPressedDispatcher d = ((ii) a).a != null ? ((ii) a).a : ((ii) a).b;
        if (d == null) return null;
        d.add((xu) b);
        // The returned tm0 removes the same callback that was added, so disposing the effect
        // undoes the registration.
        return (tm0) () -> { d.remove((xu) b); return Unit.INSTANCE; };
    }
}

final class BackCallbackEnabler implements en0 {
    final xu a; final boolean b;
    BackCallbackEnabler(xu a, boolean b, byte k) { this.a = a; this.b = b; }
    /**
     * Copies the enabled flag into the callback's a field on each run and returns null.
     */
    public Object f(Object scope) { a.a = b; return null; }
}

final class BackPressHandlerRestart implements in0 {
    final boolean a; final tm0 b; final int c;
    BackPressHandlerRestart(boolean a, tm0 b, int c) { this.a = a; this.b = b; this.c = c; }
    public Object e(Object o, Object x) { AboutComposables.BackPressHandler(a, b, (Composer) o, c | 1); return Unit.INSTANCE; }
}

final class BoundCallback implements tm0 {
    final en0 a; final Object b;
    BoundCallback(en0 a, Object b, byte k) { this.a = a; this.b = b; }
    public Object a() { return a.f(b); }
}

/**
 * Coroutine lambda of arity 2. e builds a fresh instance through r, which each subclass overrides
 * to carry its captures, and starts it by passing Unit to t.
 */
abstract class AboutTask extends cl2 implements in0 {
    AboutTask(hy completion) { super(2, completion); }
    public Object e(Object scope, Object completion) { return ((cl2) r((hy) completion, scope)).t(Unit.INSTANCE); }
}

final class MarkShownTask extends AboutTask {
    final MutableState a;
    MarkShownTask(byte k, hy c, MutableState a) { super(c); this.a = a; }
    public hy r(hy c, Object v) { return new MarkShownTask((byte) 0, c, a); }
    /**
     * Once run, this sets the state to TRUE; nothing here sets it back.
     */
    public Object t(Object result) { tt1.y(result); a.setValue(Boolean.TRUE); return Unit.INSTANCE; }
}

/** Once the dialog has shown, hiding it dismisses it. */
final class DismissOnHideTask extends AboutTask {
    final tm0 a; final MutableState b, c; final fc d;
    DismissOnHideTask(tm0 a, MutableState b, MutableState c, fc d, hy h, byte k) { super(h); this.a = a; this.b = b; this.c = c; this.d = d; }
    public hy r(hy h, Object v) { return new DismissOnHideTask(a, b, c, d, h, (byte) 0); }
    public Object t(Object result) {
        tt1.y(result);
        // Example: while b is true, c is set to TRUE. When b later turns false with c true, c is
        // reset and a runs once. If b is false and c was never set, nothing happens.
        if ((Boolean) b.getValue()) c.setValue(Boolean.TRUE);
        else if ((Boolean) c.getValue()) { c.setValue(Boolean.FALSE); a.a(); }
        return Unit.INSTANCE;
    }
}

final class ProduceStateTask extends AboutTask {
    final in0 a; final MutableState b; Object scope; int label;
    ProduceStateTask(in0 a, MutableState b, hy c, byte k) { super(c); this.a = a; this.b = b; }
    /**
     * The copy keeps the scope so that a receives it when t first runs.
     */
    public hy r(hy c, Object v) { ProduceStateTask n = new ProduceStateTask(a, b, c, (byte) 1); n.scope = v; return n; }
    public Object t(Object result) {
        // On the first call (label 0), a runs with this task as its continuation. If it suspends,
        // the marker is returned. On resume, label is no longer 0, so result is the resumed value.
        // Either way, the final value is written into b.
        if (label++ == 0) {
            result = a.e(scope, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } else tt1.y(result);
        b.setValue(result);
        return Unit.INSTANCE;
    }
}

final class LocaleProviderOrTooltipContent implements in0 {
    final String a; final ComposableLambdaImpl b; final int c; final boolean restart;
    /**
     * The three-argument constructor gives the LocaleProvider restart; the two-argument one gives
     * tooltip content.
     */
    LocaleProviderOrTooltipContent(String a, ComposableLambdaImpl b, int c) { this.a = a; this.b = b; this.c = c; restart = true; }
    LocaleProviderOrTooltipContent(String a, ComposableLambdaImpl b) { this.a = a; this.b = b; c = 0; restart = false; }
    public Object e(Object o, Object x) {
        Composer c = (Composer) o;
        if (restart) { AboutComposables.LocaleProvider(a, b, c, this.c | 1); return Unit.INSTANCE; }
        // The tooltip layout carries a as its contentDescription, and the content b is drawn
        // inside it.
        c.openNode("layout", l33.c0(ModifierCompanion.e, "tooltip")).props.put("contentDescription", a);
        b.e(c, 0);
        c.p(true);
        return Unit.INSTANCE;
    }
}

final class TooltipButtonRestart implements in0 {
    final iu2 a; final ComposableLambdaImpl b, e; final ku2 c; final Modifier d; final int f;
    TooltipButtonRestart(iu2 a, ComposableLambdaImpl b, ku2 c, Modifier d, ComposableLambdaImpl e, int f) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; }
    public Object e(Object o, Object x) { AboutComposables.TooltipButton(a, b, c, d, e, (Composer) o, f | 1); return Unit.INSTANCE; }
}

final class ColoredLabelRestart implements in0 {
    final yi1 a; final Modifier b; final long c; final int d;
    ColoredLabelRestart(yi1 a, Modifier b, long c, int d) { this.a = a; this.b = b; this.c = c; this.d = d; }
    public Object e(Object o, Object x) { AboutComposables.ColoredLabel(a, b, c, (Composer) o, d | 1); return Unit.INSTANCE; }
}

final class LoadingIndicatorRestart implements in0 {
    final Modifier a; final int b, c;
    LoadingIndicatorRestart(Modifier a, int b, int c) { this.a = a; this.b = b; this.c = c; }
    public Object e(Object o, Object x) { AboutComposables.LoadingIndicator(a, (Composer) o, b | 1, c); return Unit.INSTANCE; }
}

final class EmptyDrawing implements en0 {
    final long a;
    EmptyDrawing(long a, byte k) { this.a = a; }
    /**
     * Draws nothing and returns Unit; the colour a is kept but not read.
     */
    public Object f(Object drawScope) { return Unit.INSTANCE; }
}

final class LabelTextContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    final long a; final Modifier b;
    LabelTextContent(byte k, long a, Modifier b) { this.a = a; this.b = b; }
    public Object invoke(Object scope, Object label, Object c, Object x) {
        // The label is turned into text with String.valueOf, so a null label shows as "null".
        Text.b(String.valueOf(label), b, a, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

final class ToolbarRestart implements in0 {
    final Modifier a; final ComposableLambdaImpl b; final int c; final byte d;
    ToolbarRestart(Modifier a, ComposableLambdaImpl b, int c, byte d) { this.a = a; this.b = b; this.c = c; this.d = d; }
    public Object e(Object o, Object x) {
        // Byte 0 restarts ToolbarSection; any other byte restarts ToolbarContainer.
        if (d == 0) AboutComposables.ToolbarSection(a, b, (Composer) o, c | 1);
        else AboutComposables.ToolbarContainer(a, b, (Composer) o, c | 1);
        return Unit.INSTANCE;
    }
}

final class TooltipLabelRestart implements in0 {
    final ku2 a; final MutableState b; final Modifier c; final ComposableLambdaImpl d; final int e;
    TooltipLabelRestart(ku2 a, MutableState b, Modifier c, ComposableLambdaImpl d, int e, byte k) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }
    public Object e(Object o, Object x) { AboutComposables.TooltipLabel(a, b, c, d, (Composer) o, e | 1); return Unit.INSTANCE; }
}

final class TooltipDismiss implements tm0 {
    final ku2 a; final MutableState b;
    TooltipDismiss(ku2 a, zy s, MutableState b, byte k) { this.a = a; this.b = b; }
    /**
     * Writes FALSE into both the ku2's a state and b; the zy passed to the constructor is not
     * kept.
     */
    public Object a() { a.a.setValue(Boolean.FALSE); b.setValue(Boolean.FALSE); return Unit.INSTANCE; }
}

/** 2: the anchor's semantics (a long press shows the tooltip); 1: its key events (not taken). */
final class AnchorSemantics implements en0 {
    final Object a; final ku2 c; final byte d;
    AnchorSemantics(Object a, Object b, ku2 c, byte d) { this.a = a; this.c = c; this.d = d; }
    public Object f(Object r) {
        // Only kind 2 fills semantics; other kinds answer FALSE. The long-click action writes TRUE
        // into c.a and reports the event as handled.
        if (d != 2) return Boolean.FALSE;
        ((ModElement.Semantics) r).set("onLongClickLabel", a);
        ((ModElement.Semantics) r).set("onLongClick", (tm0) () -> { c.a.setValue(Boolean.TRUE); return Boolean.TRUE; });
        return Unit.INSTANCE;
    }
}

/** The anchor's focus: gaining it shows the tooltip (0), losing it hides it (1). */
final class AnchorFocusChange implements en0 {
    final ku2 a; final byte b;
    AnchorFocusChange(ku2 a, byte b) { this.a = a; this.b = b; }
    public Object f(Object focused) {
        // Trace: kind 0 with focused true gives true == true, so TRUE is written. Kind 1 with
        // focused false gives false == false, so FALSE is written. The two other pairings write
        // nothing.
        if (Boolean.TRUE.equals(focused) == (b == 0)) a.a.setValue(b == 0);
        return Unit.INSTANCE;
    }
}

final class TooltipShow implements tm0 {
    final ku2 a; final MutableState b, c;
    TooltipShow(ku2 a, MutableState b, MutableState c, byte k) { this.a = a; this.b = b; this.c = c; }
    /**
     * Writes TRUE into c, then b, then the ku2's a state, in that order.
     */
    public Object a() { c.setValue(Boolean.TRUE); b.setValue(Boolean.TRUE); a.a.setValue(Boolean.TRUE); return Unit.INSTANCE; }
}

final class TextToolbarInvalidation implements en0 {
    final AndroidTextToolbar a;
    TextToolbarInvalidation(AndroidTextToolbar a, byte k) { this.a = a; }
    /**
     * Each run hands the scope to a new ActionModeInvalidator of kind 3.
     */
    public Object f(Object scope) { return new ActionModeInvalidator(a, (byte) 3).f(scope); }
}
