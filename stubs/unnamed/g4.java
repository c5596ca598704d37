package unnamed;

import kotlin.Unit;

// Stands in for a compiled dispose callback (kind 3: stops the text toolbar's observer).
public final class g4 implements tm0 {
    public final ya a;
    public final byte b;

    public g4(ya view, byte kind) { this.a = view; this.b = kind; }

    @Override public Object a() { a.e.f(); return Unit.INSTANCE; }
}
