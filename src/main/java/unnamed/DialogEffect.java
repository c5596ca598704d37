package unnamed;

import kotlin.Unit;

/** Kind 0: Helpers.dialog's effect: shows the dialog window and dismisses it when it leaves. */
public final class DialogEffect implements en0 {
    public final DialogWrapper a;
    public final byte b;

    public DialogEffect(DialogWrapper wrapper, byte kind) {
        this.a = wrapper;
        this.b = kind;
    }

    @Override
    public Object f(Object scope) {
        a.show();
        return (tm0) () -> {
            a.dismiss();
            return Unit.INSTANCE;
        };
    }
}
