/*
 * Holds a composable body whose kind byte c chooses between running the wrapped content directly
 * and re-calling Helpers.provideBackgroundExecutor with it.
 */
package unnamed;

import kotlin.Unit;

/** Kind 1: LocaleProvider's wrapped content (runs the content); kind 2: provideBackgroundExecutor's restart. */
public final class ProviderContent implements in0 {
    public final ComposableLambdaImpl a;
    public final int b;
    public final byte c;

    public ProviderContent(ComposableLambdaImpl content, byte kind) {
        this(content, 0, kind);
    }

    public ProviderContent(ComposableLambdaImpl content, int changed, byte kind) {
        this.a = content;
        this.b = changed;
        this.c = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        if (c == 1) {
            // Kind 1 ignores b and passes 0 as the changed flags.
            a.e(composer, 0);
        } else {
            // Sets the lowest bit of the stored flags; via the two-argument constructor b is 0, so
            // this passes 1.
            Helpers.provideBackgroundExecutor(a, (Composer) composer, b | 1);
        }
        return Unit.INSTANCE;
    }
}
