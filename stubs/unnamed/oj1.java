package unnamed;

import java.util.ArrayList;

// Stands in for androidx.activity's OnBackPressedDispatcher: a back press goes to the last added
// enabled handler (xu).
public class oj1 {
    private final ArrayList<xu> handlers = new ArrayList<>();

    public void add(xu handler) { handlers.add(handler); }

    public void remove(xu handler) { handlers.remove(handler); }

    /** onBackPressed: true when an enabled handler took the press. */
    public boolean a() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            xu handler = handlers.get(i);
            if (handler.a) {
                handler.b();
                return true;
            }
        }
        return false;
    }
}
