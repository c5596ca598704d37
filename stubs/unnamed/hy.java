// Stands in for kotlin.coroutines.Continuation: a real Continuation; g() its context, j(result) resumeWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface hy extends Continuation<Object> {
    default py g() { return py.of(getContext()); }

    default void j(Object result) { resumeWith(result); }

    @SuppressWarnings("unchecked")
    static hy of(Object c) { return c == null || c instanceof hy ? (hy) c : new W((Continuation<Object>) c); }

    final class W implements hy {
        public final Continuation<Object> c;
        W(Continuation<Object> c) { this.c = c; }
        @Override public CoroutineContext getContext() { return c.getContext(); }
        @Override public void resumeWith(Object result) { c.resumeWith(result); }
    }
}
