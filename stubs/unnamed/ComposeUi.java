package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

// Stands in for Compose UI/Material3 and small library types: y4 Dialog, ca Popup (yt1, iu2), ku2 TooltipState
// (a: shown), x23/fq0/e5 font weight, h31/zp1 modifiers, oh1/a30/im modifier-node types, uo1 Pair, w71 a
// localized context, gt XYZ to ARGB, h82 okio's SegmentedByteString, o71/p71/lg1/mg1/ii/ji/xu back handling.
final class y4 {
    static void a(tm0 onDismiss, Modifier modifier, Object properties, ComposableLambdaImpl content, Composer c, int changed) {
        // Adds a dialog node inside the caller's own tree and composes the content in place;
        // Compose's Dialog composes it into a separate dialog window.
        c.openNode("dialog", modifier).onDismiss = onDismiss;
        content.e(c, 0);
        c.p(true);
    }
}

final class ca {
    static void a(iu2 position, tm0 onDismiss, yt1 properties, ComposableLambdaImpl content, Composer c, int changed, int defaults) {
        y4.a(onDismiss, ModifierCompanion.e, properties, content, c, changed);
    }
}

final class yt1 {
    yt1(int flags, boolean focusable) {}
}

interface iu2 {
}

class ku2 {
    final SnapshotMutableState a = new SnapshotMutableState(Boolean.FALSE);
    boolean b() { return (Boolean) a.getValue(); }
}

final class yi1 {
    final String a;
    yi1(String a) { this.a = a; }
    public String toString() { return a; }
}

final class fq0 {
    final int a;
    fq0(int a) { this.a = a; }
}

final class e5 {
    static final fq0 a = new fq0(700);
}

final class x23 implements Modifier {
    final fq0 a;
    x23(fq0 a) { this.a = a; }
    public void collect(List<ModElement> out) { out.add(ModElement.other("fontWeight", a.a)); }
}

interface sz0 {
}

interface g31 {
}

final class h31 implements Modifier {
    h31(sz0 state, g31 options, Orientation callback, boolean flag) {}
}

final class zp1 implements Modifier {
    final en0 a;
    zp1(en0 a) { this.a = a; }
    public void collect(List<ModElement> out) { out.add(new ModElement(ModElement.SEMANTICS, "semantics", null, null, a, true)); }
}

interface oh1 {
}

interface a30 {
}

interface im {
    Object L0(oh1 coordinates, tm0 bounds, hy continuation);
}

final class uo1 {
    final Object e, f;
    uo1(Object e, Object f) { this.e = e; this.f = f; }
}

final class w71 extends ContextWrapper {
    final Resources a;
    w71(Context base, Locale locale) {
        super(base);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        a = base.createConfigurationContext(configuration).getResources();
    }
    public Resources getResources() { return a; }
}

final class gt {
    private static final double[][] M = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061}, {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
    static int a(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double n = (M[i][0] * x + M[i][1] * y + M[i][2] * z) / 100.0;
            double d = n <= 0.0031308 ? n * 12.92 : 1.055 * Math.pow(n, 1.0 / 2.4) - 0.055;
            argb |= (int) Math.max(0, Math.min(255, Math.round(d * 255.0))) << (16 - 8 * i);
        }
        return argb;
    }
}

final class h82 {
    final byte[][] i; final int[] j;
    h82(byte[][] segments, int[] directory) { i = segments; j = directory; }
}

final class o71 {
    static final ProvidableCompositionLocal a = new ProvidableCompositionLocal((Object) null);
}

final class p71 {
    static final ProvidableCompositionLocal b = new ProvidableCompositionLocal((Object) null);
    static OnBackPressedDispatcherOwner a(Composer composer) {
        Object o = composer.j(b);
        // Falls back straight to the context chain; activity-compose first looks for the owner set
        // on the view tree of the local view.
        if (o == null) o = composer.j(AndroidCompositionLocals.b);
        while (!(o instanceof OnBackPressedDispatcherOwner) && o instanceof ContextWrapper) o = ((ContextWrapper) o).getBaseContext();
        return o instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) o : null;
    }
}

class lg1 extends OnBackPressedDispatcher {
}

interface mg1 {
    lg1 getNavigationEventDispatcher();
}

final class ii {
    final lg1 a; final OnBackPressedDispatcher b;
    ii(lg1 a, OnBackPressedDispatcher b) { this.a = a; this.b = b; }
}

final class ji {
    ji(long key, Object owner) {}
}

final class xu {
    boolean a = true; tm0 d; Object c;
    xu(ji info) {}
}
