package unnamed;

/** Stands in for Compose's HapticFeedback: a(type) performs a feedback of that type. */
public interface HapticFeedback {
    void a(int type);
}
