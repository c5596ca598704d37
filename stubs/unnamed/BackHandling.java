package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

// Stands in for the back-handling composition locals: o71.a LocalNavigationEventDispatcherOwner,
// p71 LocalOnBackPressedDispatcherOwner (a(composer): the provided owner, else the context's
// activity when it is an owner); ii the pair of dispatchers, ji a handler's key and owner.

final class o71 {
    static final qd0 a = new qd0((Object) null);
}

final class p71 {
    static final qd0 b = new qd0((Object) null);

    static pj1 a(ao0 composer) {
        Object owner = composer.j(b);
        if (owner instanceof pj1) return (pj1) owner;
        for (Object c = composer.j(r7.b); c instanceof Context; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof pj1) return (pj1) c;
            if (!(c instanceof ContextWrapper)) break;
        }
        return null;
    }
}

final class ii {
    final lg1 a;
    final oj1 b;

    ii(lg1 navigation, oj1 back) { a = navigation; b = back; }
}

final class ji {
    final long a;
    final Object b;

    ji(long key, Object owner) { a = key; b = owner; }
}
