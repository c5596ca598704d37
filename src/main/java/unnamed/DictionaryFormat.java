package unnamed;

/** A dictionary file's format as the dictionary row shows it (label), picked from the file name. */
public enum DictionaryFormat {
    DictZip("DSL.DZ"),
    Dsl("DSL"),
    Other("Other");

    public static final Companion Companion = new Companion();

    public final String label;

    DictionaryFormat(String label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
