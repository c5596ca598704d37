package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;

// Stands in for library singletons AboutComposables builds: pl0, x22, em2 (vector converter functions,
// paired by aw2) hold nothing used; bd1 (25) the DataStore's produceNewData (empty preferences) for hc1,
// its corruption handler; sz the DataStore's migration init task (no migrations: does nothing).
final class pl0 {
    pl0(byte k) {}
}

final class x22 {
}

final class em2 {
    em2(byte k) {}
}

final class aw2 {
    aw2(em2 a, em2 b) {}
}

final class bd1 implements en0 {
    final byte a;
    bd1(byte a) { this.a = a; }
    public Object f(Object e) { return a == 25 ? new MutablePreferences(new LinkedHashMap<>()) : Unit.INSTANCE; }
}

final class hc1 {
    final en0 a;
    hc1(en0 a, byte k) { this.a = a; }
}

final class sz extends AboutTask {
    sz(int arity, hy c, byte k) { super(c); }
    public hy r(hy c, Object v) { return new sz(2, c, (byte) 0); }
    public Object t(Object result) { tt1.y(result); return Unit.INSTANCE; }
}
