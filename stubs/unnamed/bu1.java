package unnamed;

import java.text.Normalizer;

/**
 * Stands in for three library facades: Material3's Scaffold (b), Compose UI's Rect(offset, size) (a) and
 * java.text's NFC normalisation of typed text (L).
 */
public final class bu1 {
    private bu1() {}

    public static String L(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    public static vz1 a(long offset, long size) {
        return new vz1(offset, size);
    }

    /** Scaffold: the top bar, the content and the bottom bar, stacked in one layout node. */
    public static void b(Modifier modifier, ComposableLambdaImpl topBar, ComposableLambdaImpl bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        composer.openNode("layout", modifier == null ? ModifierCompanion.e : modifier);
        if (topBar != null) {
            topBar.e(composer, 0);
        }
        content.e(composer, 0);
        if (bottomBar != null) {
            bottomBar.e(composer, 0);
        }
        composer.p(true);
    }
}
