// Stands in for kotlin.jvm.functions.Function1: f(p) is invoke(p).
package unnamed;

import kotlin.jvm.functions.Function1;

@FunctionalInterface
public interface en0 extends Function1<Object, Object> {
    Object f(Object p);

    @Override default Object invoke(Object p) { return f(p); }
}
