package unnamed;

import kotlin.Unit;

// Stands in for a compiled semantics block (kind 23: the dictionary switch is a switch).
public final class SemanticsBlock implements en0 {
    public final byte a;

    public SemanticsBlock(byte kind) { this.a = kind; }

    @Override
    public Object f(Object receiver) {
        if (receiver instanceof ModElement.Semantics) ((ModElement.Semantics) receiver).set("role", "Switch");
        return Unit.INSTANCE;
    }
}
