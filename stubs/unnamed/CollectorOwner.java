package unnamed;

// Stands in for the owner of a collecting state machine (SuspendingCollector): p1(value, frame) runs it.
public interface CollectorOwner {
    Object p1(Object value, iy frame);
}
