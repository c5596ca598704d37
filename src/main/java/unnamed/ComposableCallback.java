package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.Unit;

/**
 * Small callbacks of the app's composables, the kind byte picks the body: 0 opens an address (a licence's)
 * through the URI handler; 7 the semantics of a coloured label; 10 and 12 the
 * disposable effects of the background executor (shut down) and of a tooltip's focus requester;
 * 20 the dictionary row's horizontal offset (packed x, 0).
 */
public final class ComposableCallback implements en0 {
    public final Object a;
    public final byte b;

    public ComposableCallback(Object captured, byte kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object f(Object p) {
        switch (b) {
            case 0: {
                ((UriHandler) a).a((String) p);
                return Unit.INSTANCE;
            }
            case 7:
                if (p instanceof ModElement.Semantics) {
                    ((ModElement.Semantics) p).set("label", String.valueOf(a));
                }
                return Unit.INSTANCE;
            case 10:
                return (tm0) () -> {
                    ((ExecutorService) a).shutdown();
                    return Unit.INSTANCE;
                };
            case 12:
                return null;
            default: {
                int x = Math.round(((Animatable) a).a());
                return (long) x << 32;
            }
        }
    }
}
