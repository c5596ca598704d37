package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

// Stands in for kotlinx.coroutines' ScopeCoroutine (the served one): resumes the caller when done.
public final class n52 extends ScopeCoroutine<Object> implements hy {
    public n52(hy caller, py context) { super(context, caller); }
}
