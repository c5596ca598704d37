package unnamed;

// Stands in for a pointer event filter: a(position) whether a tap there is handled.
public interface v82 {
    boolean a(long position);
}
