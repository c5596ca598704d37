package unnamed;

/** Something a TaskHolder keeps until it is released. */
public interface Releasable {
    void release();

    static void release(Releasable releasable) {
        releasable.release();
    }
}
