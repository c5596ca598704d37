// Stands in for kotlin.coroutines.CoroutineContext: t fold(op, initial), l plus, q get; of() views a real context as py.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface py extends CoroutineContext {
    @SuppressWarnings("unchecked")
    default Object t(Function2 op, Object initial) { return fold(initial, op); }

    default py l(CoroutineContext other) { return of(plus(other)); }

    @SuppressWarnings("unchecked")
    // z4.N (Helpers) carries the real key in c.
    default CoroutineContext.Element q(Object key) { return get((CoroutineContext.Key) (key instanceof z4 && ((z4) key).c != null ? ((z4) key).c : key)); }

    static py of(CoroutineContext c) { return c == null || c instanceof py ? (py) c : new W(c); }

    class W implements py {
        public final CoroutineContext c;
        public W(CoroutineContext c) { this.c = c; }
        @Override public <E extends Element> E get(Key<E> key) { return c.get(key); }
        @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return c.fold(initial, op); }
        @Override public CoroutineContext plus(CoroutineContext other) { return c.plus(other); }
        @Override public CoroutineContext minusKey(Key<?> key) { return c.minusKey(key); }
        @Override public int hashCode() { return c.hashCode(); }
    }
}
