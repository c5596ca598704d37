package unnamed;

import android.view.View;
import java.util.UUID;

// Stands in for Compose UI's DialogWrapper: the window a dialog's content shows in; show() puts its
// layout's content up as a dialog of the parent composition, dismiss() takes it down, i updates.
public final class c40 {
    public tm0 a;
    public z30 b;
    public final View c;
    public u01 d;
    public final j30 e;
    public final UUID f;
    public final y30 l;
    boolean n;

    public c40(tm0 onDismissRequest, z30 properties, View view, u01 layoutDirection, j30 density, UUID id) {
        this.a = onDismissRequest;
        this.b = properties;
        this.c = view;
        this.d = layoutDirection;
        this.e = density;
        this.f = id;
        this.l = new y30(this);
    }

    public void show() {
        n = true;
        in0 content = (in0) l.p.getValue();
        if (l.q != null && content != null) l.q.a.composition().showDialog(this, content, () -> a.a());
    }

    public void dismiss() {
        n = false;
        if (l.q != null) l.q.a.composition().hideDialog(this);
    }

    public void i(tm0 onDismissRequest, z30 properties, u01 layoutDirection) {
        this.a = onDismissRequest;
        this.b = properties;
        this.d = layoutDirection;
    }
}
