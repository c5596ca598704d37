// Stands in for kotlin.Result.Failure as the app's Java code builds it: a holds the failure.
package unnamed;

import java.io.Serializable;

public final class p12 implements Serializable {
    public final Throwable a;

    public p12(Throwable a) { this.a = a; }
}
