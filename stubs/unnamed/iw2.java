package unnamed;

// Stands in for a Material3 typography accessor: a the bold titleMedium style.
public final class iw2 {
    public static TextStyle a(MaterialTheme.Type type) { return new TextStyle(type.h.size, 700); }
}
