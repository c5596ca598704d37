package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

// Stands in for Compose UI/Material3 pieces AboutComposables uses: y4.a Dialog and ca.a Popup (a
// "dialog"/"popup" node holding the content), yt1 PopupProperties, iu2 PopupPositionProvider, ku2
// TooltipState, yi1 a label value, fq0 FontWeight (e5.a bold), x23 a font-weight text modifier,
// h31 a modifier element with its state, options and callback (sz0, g31), zp1 a semantics
// modifier, uo1 kotlin's Pair, w71 a context whose resources use a given locale.

final class y4 {
    static void a(tm0 onDismissRequest, ad1 modifier, Object properties, tu content, ao0 composer, int changed) {
        UiNode node = composer.openNode("dialog", modifier == null ? xc1.e : modifier);
        node.onDismiss = onDismissRequest;
        content.e(composer, 0);
        composer.p(true);
    }
}

final class ca {
    static void a(iu2 positionProvider, tm0 onDismissRequest, yt1 properties, tu content, ao0 composer, int changed,
            int defaults) {
        UiNode node = composer.openNode("popup", xc1.e);
        node.onDismiss = onDismissRequest;
        content.e(composer, 0);
        composer.p(true);
    }
}

final class yt1 {
    final int a;
    final boolean b;

    yt1(int flags, boolean focusable) { a = flags; b = focusable; }
}

interface iu2 {
}

/** Whether the tooltip shows; a state, so showing or dismissing it recomposes its readers. */
class ku2 {
    final vp1 a = new vp1(Boolean.FALSE);

    boolean b() { return (Boolean) a.getValue(); }

    void show() { a.setValue(Boolean.TRUE); }

    void dismiss() { a.setValue(Boolean.FALSE); }
}

final class yi1 {
    final String a;

    yi1(String text) { a = text; }

    @Override public String toString() { return a; }
}

final class fq0 {
    final int a;

    fq0(int weight) { a = weight; }
}

final class e5 {
    static final fq0 a = new fq0(700);
}

final class x23 implements ad1 {
    final fq0 a;

    x23(fq0 weight) { a = weight; }

    @Override
    public void collect(List<ModElement> out) { out.add(ModElement.other("fontWeight", a.a)); }
}

interface sz0 {
}

interface g31 {
}

final class h31 implements ad1 {
    final sz0 a;
    final g31 b;
    final ol1 c;
    final boolean d;

    h31(sz0 state, g31 options, ol1 callback, boolean flag) { a = state; b = options; c = callback; d = flag; }
}

final class zp1 implements ad1 {
    final en0 a;

    zp1(en0 block) { a = block; }

    @Override
    public void collect(List<ModElement> out) {
        out.add(new ModElement(ModElement.SEMANTICS, "semantics", null, null, a, true));
    }
}

final class uo1 {
    final Object e;
    final Object f;

    uo1(Object first, Object second) { e = first; f = second; }
}

/** The base context with resources (a) and configuration in the given locale. */
final class w71 extends ContextWrapper {
    final Resources a;

    w71(Context base, Locale locale) {
        super(base);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        a = base.createConfigurationContext(configuration).getResources();
    }

    @Override
    public Resources getResources() { return a; }
}
