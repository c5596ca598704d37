package unnamed;

import kotlin.Unit;

/**
 * Kind 0: Helpers.dialog's update of the window's callback and properties; kind 1: the dictionary
 * row's delete click (a haptic tick, the row slides back, then onDelete).
 */
public final class RowAndDialogAction implements tm0 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final byte f;

    public RowAndDialogAction(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = kind;
    }

    @Override
    public Object a() {
        if (f == 0) {
            ((DialogWrapper) a).i((tm0) b, (DialogProperties) c, (LayoutDirection) d);
        } else {
            ((HapticFeedback) a).a(0);
            ((Animatable) d).b(0.0F);
            ((MutableFloatState) e).b(0.0F);
            ((tm0) ((State) c).getValue()).a();
        }
        return Unit.INSTANCE;
    }
}
