package unnamed;

// Stands in for kotlinx.coroutines.DispatchException: a dispatcher failed; e the cause.
public final class DispatchException extends RuntimeException {
    public final Throwable e;

    public DispatchException(Throwable cause) { super(cause); this.e = cause; }
}
