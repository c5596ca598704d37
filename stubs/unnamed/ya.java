package unnamed;

import android.view.ActionMode;
import android.view.View;

// Stands in for Compose's Android text toolbar: a the view, h its action mode, e the observer that
// runs while it is in the composition (started by its DisposableEffect, stopped on dispose);
// i is told when its state changes.
public final class ya {
    public final View a;
    public final Object b;
    public final tm0 i;
    public ActionMode h;
    public final Observer e = new Observer();

    public ya(View view, Object callback, tm0 onChange) {
        this.a = view;
        this.b = callback;
        this.i = onChange;
    }

    public final class Observer {
        public boolean started;

        public void e() {
            started = true;
            if (i != null) i.a();
        }

        public void f() { started = false; }
    }
}
