package unnamed;

/** One search hit: the headword, the file of the dictionary it came from and its record. */
public final class SearchResult {
    public final String word;
    public final String dictionaryFile;
    public final DictionaryRecord record;

    public SearchResult(String word, String dictionaryFile, DictionaryRecord record) {
        this.word = word;
        this.dictionaryFile = dictionaryFile;
        this.record = record;
    }
}
