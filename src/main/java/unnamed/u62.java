package unnamed;

/** A search result's record was chosen. */
public final class u62 implements y62 {
    public final DictionaryRecord a;

    public u62(DictionaryRecord a) {
        this.a = a;
    }
}
