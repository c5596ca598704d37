package unnamed;

// Stands in for small Compose/kotlin helpers: s sets a node's composite key hash, j joins a message and a number.
public final class mw1 {
    public static void s(int hash, Composer composer, mc setter, Composer same) { composer.set(setter, hash); }

    public static String j(String message, int value) { return message + value; }
}
