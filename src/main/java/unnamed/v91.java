package unnamed;

/** A search-history event. */
public interface v91 {
}
