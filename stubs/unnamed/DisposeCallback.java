package unnamed;

import kotlin.Unit;

// Stands in for a compiled dispose callback (kind 3: stops the text toolbar's observer).
public final class DisposeCallback implements tm0 {
    public final AndroidTextToolbar a;
    public final byte b;

    public DisposeCallback(AndroidTextToolbar view, byte kind) { this.a = view; this.b = kind; }

    @Override public Object a() { a.e.f(); return Unit.INSTANCE; }
}
