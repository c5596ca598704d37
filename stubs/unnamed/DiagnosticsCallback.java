package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

// Stands in for the profile installer's DiagnosticsCallback: e(code, data) logs a result or
// diagnostic code; a keeps the codes received.
public class DiagnosticsCallback {
    public final List<Integer> a = new ArrayList<>();

    public DiagnosticsCallback() {}

    public void e(int code, Object data) {
        synchronized (a) { a.add(code); }
        Log.d("ProfileInstaller", "result " + code + (data != null ? ": " + data : ""));
    }
}
