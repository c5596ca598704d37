package unnamed;

// Stands in for Compose UI's SemanticsPropertyReceiver: b(key, value) sets a property.
public interface ta2 {
    void b(sa2 key, Object value);
}
