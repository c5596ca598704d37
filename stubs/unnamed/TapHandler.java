package unnamed;

// Stands in for a tap handler of Compose's pointer input: a(position) handles a tap (a packed offset).
public interface TapHandler {
    void a(long position);
}
