package unnamed;

// Stands in for Compose UI's SemanticsPropertyReceiver: b(key, value) sets a property.
public interface SemanticsPropertyReceiver {
    void b(SemanticsPropertyKey key, Object value);
}
