package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

// Stands in for kotlinx.coroutines' UndispatchedCoroutine: same dispatcher, other context (g).
public final class UndispatchedCoroutine extends ScopeCoroutine<Object> implements hy {
    public final py g;

    public UndispatchedCoroutine(hy caller, py context) { super(context, caller); this.g = context; }
}
