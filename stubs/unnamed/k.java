package unnamed;

import kotlin.Unit;

// Stands in for compiled lambda bodies (kind 6: the semantics block of an About library row, marking
// it a button; kind 25: a lazy holder's initializer, giving nothing).
public final class k implements en0, tm0 {
    public final byte a;

    public k(byte kind) { this.a = kind; }

    @Override
    public Object f(Object receiver) {
        if (a == 6 && receiver instanceof ModElement.Semantics) ((ModElement.Semantics) receiver).set("role", "Button");
        return Unit.INSTANCE;
    }

    @Override public Object a() { return null; }
}
