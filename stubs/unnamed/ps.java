package unnamed;

import java.util.List;
import java.util.Set;

/** Stands in for kotlin.collections CollectionsKt (lastOrNull, last, intersect) under its short name. */
public final class ps {
    private ps() {}

    public static Object e0(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object k0(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Set g0(Iterable a, Iterable b) {
        return kotlin.collections.CollectionsKt.intersect(a, b);
    }
}
