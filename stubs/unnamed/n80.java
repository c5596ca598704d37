package unnamed;

// Stands in for kotlinx.coroutines.DispatchException: a dispatcher failed; e the cause.
public final class n80 extends RuntimeException {
    public final Throwable e;

    public n80(Throwable cause) { super(cause); this.e = cause; }
}
