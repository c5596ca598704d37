// Stands in for kotlinx.coroutines.CoroutineScope; of() views a real scope (e.g. launch's receiver) as zy.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface zy extends CoroutineScope {
    static Object of(Object value) { return value instanceof CoroutineScope && !(value instanceof zy) ? new W((CoroutineScope) value) : value; }

    final class W implements zy {
        public final CoroutineScope s;
        W(CoroutineScope s) { this.s = s; }
        @Override public CoroutineContext getCoroutineContext() { return s.getCoroutineContext(); }
    }
}
