package unnamed;

import java.util.ArrayList;

// Stands in for androidx.activity's OnBackPressedDispatcher: a() gives a back press to the last enabled handler.
public class OnBackPressedDispatcher {
    final ArrayList<xu> handlers = new ArrayList<>();
    void add(xu h) { handlers.add(h); }
    void remove(xu h) { handlers.remove(h); }
    public boolean a() {
        for (int i = handlers.size() - 1; i >= 0; i--) if (handlers.get(i).a) { handlers.get(i).d.a(); return true; }
        return false;
    }
}
