package unnamed;

import kotlin.jvm.functions.Function2;

// A two-argument function under its named form (ComposeLambda): invoke is the in0's e.
public interface CoroutineFunction extends in0 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) { return invoke(p1, p2); }

    /** Views a Kotlin two-argument (or suspend one-argument) function as a CoroutineFunction. */
    @SuppressWarnings("unchecked")
    static CoroutineFunction of(Object f) {
        return f instanceof CoroutineFunction ? (CoroutineFunction) f : (a, b) -> ((Function2<Object, Object, Object>) f).invoke(a, b);
    }
}
