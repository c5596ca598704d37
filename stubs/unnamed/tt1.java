// Stands in for kotlin ResultKt (throwOnFailure y, createFailure j), kotlinx SupervisorJob (c), Compose Spacer (b).
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.SupervisorKt;

public final class tt1 {

    public static void y(Object result) {
        Throwable failure = q12.b(result);
        if (failure != null) throw tt1.<RuntimeException>sneaky(failure);
    }

    public static Object j(Throwable exception) { return ResultKt.createFailure(exception); }

    public static wk2 c() { return new wk2(SupervisorKt.SupervisorJob(null)); }

    public static void b(Composer composer, Modifier modifier) {
        composer.openNode("layout", modifier);
        composer.p(true);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
