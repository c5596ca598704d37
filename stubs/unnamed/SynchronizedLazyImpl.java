package unnamed;

// Stands in for kotlin's SynchronizedLazyImpl: b() runs the initializer once (a the factory it was made with).
public final class SynchronizedLazyImpl {
    public final Object a;
    private tm0 c;
    private Object d;
    private boolean e;

    public SynchronizedLazyImpl(Object factory, tm0 initializer, byte kind) { this.a = factory; this.c = initializer; }

    public synchronized Object b() {
        if (!e) { d = c.a(); e = true; c = null; }
        return d;
    }
}
