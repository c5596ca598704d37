package unnamed;

import android.view.ActionMode;
import android.view.View;

// Stands in for Compose's Android text toolbar: a its view, h its action mode, e its observer (started
// by its DisposableEffect, which tells onChange; stopped on dispose).
public final class AndroidTextToolbar {
    public final View a;
    public ActionMode h;
    final tm0 i;
    public final Observer e = new Observer();
    public AndroidTextToolbar(View view, Object callback, tm0 onChange) { a = view; i = onChange; }
    public final class Observer {
        public boolean started;
        public void e() { started = true; i.a(); }
        public void f() { started = false; }
    }
}
