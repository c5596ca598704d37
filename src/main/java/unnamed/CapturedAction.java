package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.Unit;

/** Kind 4: the settings DataStore's file; kind 17: a subcompose layout's after-pass step (its state is re-read). */
public final class CapturedAction implements tm0 {
    public final Object a;
    public final byte b;

    public CapturedAction(Object captured, byte kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object a() {
        if (b == 4) {
            return new File(((Context) a).getFilesDir(), "datastore/settings.preferences_pb");
        }
        ((SubcomposeLayoutState) a).b++;
        return Unit.INSTANCE;
    }
}
