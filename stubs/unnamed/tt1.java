// Stands in for a kotlin stdlib facade (ResultKt: throwOnFailure y, createFailure j), kotlinx SupervisorJob (c)
// and the Compose Spacer (b: an empty layout node carrying the modifier).
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class tt1 {
    private tt1() { }

    /** throwOnFailure: rethrows the failure a raw result value (p12 or real Result.Failure) holds. */
    public static void y(Object result) {
        Throwable failure = q12.b(result);
        if (failure != null) throw tt1.<RuntimeException>sneaky(failure);
    }

    /** createFailure: the real kotlin Result.Failure, as resumeWith takes it. */
    public static Object j(Throwable exception) { return ResultKt.createFailure(exception); }

    /** Spacer: an empty node with the modifier. */
    public static void b(ao0 composer, ad1 modifier) {
        composer.openNode("layout", modifier);
        composer.p(true);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
