package unnamed;

import kotlin.Unit;

/** A click that hands its value to a callback: kind 6 a search bar position option, kind 7 a search result. */
public final class ValueClick implements tm0 {
    public final en0 a;
    public final Object b;
    public final byte c;

    public ValueClick(en0 callback, Object value, byte kind) {
        this.a = callback;
        this.b = value;
        this.c = kind;
    }

    @Override
    public Object a() {
        a.f(b);
        return Unit.INSTANCE;
    }
}
