package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

// Stands in for kotlin.coroutines.AbstractCoroutineContextElement (the key is a CoroutineContext.Key).
public abstract class q1 extends AbstractCoroutineContextElement {
    public q1(Object key) { super((CoroutineContext.Key<?>) key); }
}
