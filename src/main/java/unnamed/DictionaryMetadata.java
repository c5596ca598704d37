package unnamed;

/** What a dictionary's header tells about it; title is its #NAME (blank when none). */
public final class DictionaryMetadata {
    public final String title;

    public DictionaryMetadata(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DictionaryMetadata && java.util.Objects.equals(title, ((DictionaryMetadata) o).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }

    @Override
    public String toString() {
        return "DictionaryMetadata(title=" + title + ")";
    }
}
