package unnamed;

import java.util.LinkedHashMap;

// Stands in for library singletons AboutComposables builds: pl0, x22 and bd1 (22) unused holders;
// em2 a vector converter function and aw2 a TwoWayConverter (its pair); bd1 (25) the DataStore's
// produceNewData (empty preferences) for hc1, its ReplaceFileCorruptionHandler; sz the DataStore's
// migration init task (no migrations: it does nothing).

final class pl0 {
    final byte a;

    pl0(byte kind) { a = kind; }
}

final class x22 {
}

final class em2 {
    final byte a;

    em2(byte kind) { a = kind; }
}

final class aw2 {
    final em2 a;
    final em2 b;

    aw2(em2 toVector, em2 fromVector) { a = toVector; b = fromVector; }
}

final class bd1 implements en0 {
    final byte a;

    bd1(byte kind) { a = kind; }

    @Override
    public Object f(Object exception) {
        return a == 25 ? new jf1(new LinkedHashMap<>()) : zw2.a;
    }
}

final class hc1 {
    final en0 a;

    hc1(en0 produceNewData, byte kind) { a = produceNewData; }

}

final class sz extends cl2 implements in0 {
    sz(int arity, hy completion, byte kind) { super(arity, completion); }

    @Override
    public hy r(hy completion, Object value) { return new sz(2, completion, (byte) 0); }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        return zw2.a;
    }

    @Override
    public Object e(Object api, Object completion) { return ((sz) r((hy) completion, api)).t(zw2.a); }
}
