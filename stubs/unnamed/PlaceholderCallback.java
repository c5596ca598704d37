package unnamed;

// Stands in for the placeholder's completion callback in a placeholder modifier (no members are called).
public interface PlaceholderCallback {
}
