package unnamed;

/** Stand-in for the Preferences DataStore's preference key: a name, compared by name. */
public final class PreferencesKey<T> {
    public final String a;

    public PreferencesKey(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesKey && ((PreferencesKey<?>) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
