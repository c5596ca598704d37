/*
 * Replays the app's composables with their captured arguments and draws two content bodies; the
 * kind byte picks the branch in e. Restart kinds cast the three captured objects to the target's
 * parameter types and call it with the saved flags OR'ed with 1. The two shorter constructors fix
 * kinds 100 and 101, and any kind without a case of its own, 101 included, draws the toolbar body.
 */
package unnamed;

import com.example.research.R;
import kotlin.Unit;

/**
 * Restarts of the app's composables (kind 2 LicenseDialog, 9 Helpers.titleWithSubtitle, 11
 * LanguageSelector, 13 SearchBarPositionSelector) and two content bodies: the licence dialog's
 * (library, share callback, visible) and the toolbar's (modifier, layout state, navigation icon).
 */
public final class ComposableRestart implements in0 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int e;
    private final byte f;


    /** The licence dialog's content. */
    public ComposableRestart(t library, en0 shareLicense, MutableState visible) {
        // Kind 100, with flags 0; e sends it to licenceContent.
        this(library, shareLicense, visible, 0, (byte) 100);
    }

    /** The toolbar's content. */
    public ComposableRestart(Modifier modifier, MutableState state, ComposableLambdaImpl navigationIcon) {
        // Kind 101 has no case of its own in e, so it reaches the default toolbar branch.
        this(modifier, state, navigationIcon, 0, (byte) 101);
    }

    public ComposableRestart(Object a, Object b, Object c, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = changed;
        this.f = kind;
    }

    @Override
    public Object e(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Every branch uses e with bit 0 set, so saved flags of 4 reach the restart call as 5.
        int flags = e | 1;
        switch (f) {
            case 2:
                AboutComposables.LicenseDialog((t) a, (tm0) b, (en0) c, composer, flags);
                break;
            case 9:
                Helpers.titleWithSubtitle((String) a, (Modifier) b, (String) c, composer, flags);
                break;
            case 11:
                AboutComposables.LanguageSelector((String) a, (en0) b, (Modifier) c, composer, flags);
                break;
            case 13:
                AboutComposables.SearchBarPositionSelector((SearchBarPosition) a, (en0) b, (Modifier) c, composer, flags);
                break;
            case 100:
                licenceContent(composer);
                break;
            default:
                // The outer layout holds the navigation icon first, then an empty layout carrying
                // modifier a; the two p(true) calls close the inner layout and then the outer one.
                composer.openNode("layout", ModifierCompanion.e);
                ((ComposableLambdaImpl) c).e(composer, 0);
                composer.openNode("layout", (Modifier) a);
                composer.p(true);
                composer.p(true);
                break;
        }
        return Unit.INSTANCE;
    }

    private void licenceContent(Composer composer) {
        t library = (t) a;
        en0 share = (en0) b;
        MutableState visible = (MutableState) c;
        composer.openNode("layout", l33.c0(ModifierCompanion.e, "license_dialog"));
        UiNode title = composer.openNode("text", l33.c0(ModifierCompanion.e, "license_dialog_title"));
        title.text = library.b;
        composer.p(true);
        // The licence name and text rows, from h.a and h.c, appear only when h is non-null.
        if (library.h != null) {
            UiNode name = composer.openNode("text", ModifierCompanion.e);
            name.text = library.h.a;
            composer.p(true);
            UiNode text = composer.openNode("text", l33.c0(ModifierCompanion.e, "license_dialog_text"));
            text.text = library.h.c;
            composer.p(true);
        }
        // Uses h.b when it is non-null and non-empty, otherwise the library's f. So an empty h.b
        // falls back to f.
        String url = library.h != null && library.h.b != null && !library.h.b.isEmpty() ? library.h.b : library.f;
        // The open button is left out when neither address exists or the chosen one is empty.
        if (url != null && !url.isEmpty()) {
            kq.e(at1.P(R.string.license_open, composer), () -> share.f(url), l33.c0(ModifierCompanion.e, "license_dialog_open"), false,
                    false, false, false, composer, 0, 112);
        }
        // Close only writes FALSE into the visibility state; the dialog goes away when that state
        // is next read.
        kq.e(at1.P(R.string.dialog_close, composer), () -> {
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, l33.c0(ModifierCompanion.e, "license_dialog_close"), false, false, false, false, composer, 0, 112);
        composer.p(true);
    }
}
