// Stands in for kotlin.coroutines.EmptyCoroutineContext: e is the empty context.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class bf0 extends py.W implements sy {
    public static final bf0 e = new bf0();

    private bf0() { super(EmptyCoroutineContext.INSTANCE); }
}
