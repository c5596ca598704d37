package unnamed;

import kotlin.Unit;

/** Kind 0: a dialog's content as its window composes it (the latest content the caller passed). */
public final class DialogContent implements in0 {
    public final State a;
    public final byte b;

    public DialogContent(State currentContent, byte kind) {
        this.a = currentContent;
        this.b = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        ((in0) a.getValue()).e(composer, 0);
        return Unit.INSTANCE;
    }
}
