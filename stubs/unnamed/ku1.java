package unnamed;

/** Stand-in for the Preferences DataStore's preference key: a name, compared by name. */
public final class ku1<T> {
    public final String a;

    public ku1(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ku1 && ((ku1<?>) other).a.equals(a);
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
