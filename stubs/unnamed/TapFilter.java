package unnamed;

// Stands in for a pointer event filter: a(position) whether a tap there is handled.
public interface TapFilter {
    boolean a(long position);
}
