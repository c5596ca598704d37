/*
 * Runs one of two short suspend bodies chosen by the kind byte a. Kind 0 returns the libraries
 * that LibraryList.load reads through the stored context. Every other kind passes the stored
 * MutableFloatState's current value to the stored Animatable's b and returns Unit. e copies the
 * task through r with the given continuation and starts the copy with Unit. Anything thrown,
 * including an IOException from loading, goes through tt1.sneaky before leaving t.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * Suspend bodies: kind 0 loads the About screen's library list from the context; kind 15 is the
 * dictionary row's start effect, putting the row's offset where its drag amount says.
 */
public final class LibraryAndOffsetTask extends cl2 implements in0 {
    public final byte a;
    public final Object b;
    public final Object c;
    public final Object d;

    public LibraryAndOffsetTask(byte kind, hy completion, Context context) {
        this(kind, completion, context, null, null);
    }

    public LibraryAndOffsetTask(MutableState swipeCallback, Animatable offset, MutableFloatState dragAmount, hy completion, byte kind) {
        // Maps swipeCallback to b, offset to c and dragAmount to d. For any non-zero kind, t casts
        // c and d in that order.
        this(kind, completion, swipeCallback, offset, dragAmount);
    }

    private LibraryAndOffsetTask(byte kind, hy completion, Object b, Object c, Object d) {
        super(2, completion);
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public hy r(hy completion, Object value) {
        return new LibraryAndOffsetTask(a, completion, b, c, d);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((LibraryAndOffsetTask) r(hy.of(continuation), scope)).t(Unit.INSTANCE);
    }

    @Override
    public Object t(Object result) {
        try {
            if (a == 0) {
                return LibraryList.load((Context) b);
            }
            ((Animatable) c).b(((MutableFloatState) d).a());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw tt1.<RuntimeException>sneaky(thrown);
        }
    }
}
