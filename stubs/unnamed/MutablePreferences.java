package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Preferences DataStore's mutable preferences: `c` reads a key, `d` writes it. */
public final class MutablePreferences {
    public final Map<String, Object> a;

    public MutablePreferences(Map<String, Object> values) {
        this.a = new LinkedHashMap<>(values);
    }

    public final <T> T c(PreferencesKey<T> key) {
        return (T) a.get(key.a);
    }

    public final <T> void d(PreferencesKey<T> key, T value) {
        if (value == null) {
            a.remove(key.a);
        } else {
            a.put(key.a, value);
        }
    }
}
