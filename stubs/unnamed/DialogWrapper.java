package unnamed;

import android.view.View;
import java.util.UUID;

// Stands in for Compose UI's DialogWrapper: the window a dialog's content shows in; show() puts its
// layout's content up as a dialog of the parent composition, dismiss() takes it down, i updates.
public final class DialogWrapper {
    public tm0 a;
    public DialogProperties b;
    public final View c;
    public LayoutDirection d;
    public final Density e;
    public final UUID f;
    public final DialogLayout l;
    boolean n;

    public DialogWrapper(tm0 onDismissRequest, DialogProperties properties, View view, LayoutDirection layoutDirection, Density density, UUID id) {
        this.a = onDismissRequest;
        this.b = properties;
        this.c = view;
        this.d = layoutDirection;
        this.e = density;
        this.f = id;
        this.l = new DialogLayout(this);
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

    public void i(tm0 onDismissRequest, DialogProperties properties, LayoutDirection layoutDirection) {
        this.a = onDismissRequest;
        this.b = properties;
        this.d = layoutDirection;
    }
}
