package unnamed;

// Stands in for the placeholder's target (what it stands for) in a placeholder modifier (no members are called).
public interface PlaceholderTarget {
}
