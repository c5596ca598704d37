package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

// Stands in for kotlinx.coroutines.CompletedExceptionally (a the cause).
public final class cu extends CompletedExceptionally {
    public final Throwable a;

    public cu(Throwable cause) { super(cause, false); this.a = cause; }
}
