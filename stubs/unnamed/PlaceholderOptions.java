package unnamed;

// Stands in for the placeholder's options in a placeholder modifier (no members are called).
public interface PlaceholderOptions {
}
