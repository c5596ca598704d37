package unnamed;

/** Stands in for Compose's HapticFeedback: a(type) performs a feedback of that type. */
public interface op0 {
    void a(int type);
}
