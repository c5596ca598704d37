package unnamed;

import kotlin.Unit;

// Stands in for a compiled pointer-input body (kind 2): registers a tap callback on the pointer
// input scope that hands taps the filter accepts (all when none) to the handler.
public final class TapGestureBody extends cl2 implements in0 {
    public final TapHandler a;
    public final TapFilter b;
    public final byte c;
    private Object d;

    public TapGestureBody(TapHandler handler, TapFilter filter, hy completion, byte kind) {
        super(2, completion);
        this.a = handler;
        this.b = filter;
        this.c = kind;
    }

    @Override public hy r(hy completion, Object value) {
        TapGestureBody copy = new TapGestureBody(a, b, completion, c);
        copy.d = value;
        return copy;
    }

    @Override public Object e(Object scope, Object continuation) { return ((TapGestureBody) r(hy.of(continuation), scope)).t(Unit.INSTANCE); }

    @Override public Object t(Object result) {
        ((PointerInputScope) d).d = p -> {
            long position = (Long) p;
            if (b == null || b.a(position)) a.a(position);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
