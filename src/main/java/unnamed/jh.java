package unnamed;

/** An opened entry: its record, headword, dictionary file and article text. */
public final class jh {
    public final DictionaryRecord record;
    public final String reference;
    public final String dictionaryFile;
    public final String text;

    public jh(DictionaryRecord record, String reference, String dictionaryFile, String text) {
        this.record = record;
        this.reference = reference;
        this.dictionaryFile = dictionaryFile;
        this.text = text;
    }
}
