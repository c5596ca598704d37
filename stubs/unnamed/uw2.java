package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

// Stands in for kotlinx.coroutines' UndispatchedCoroutine: same dispatcher, other context (g).
public final class uw2 extends ScopeCoroutine<Object> implements hy {
    public final py g;

    public uw2(hy caller, py context) { super(context, caller); this.g = context; }
}
