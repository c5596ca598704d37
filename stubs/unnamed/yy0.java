// Stands in for kotlinx.coroutines.Job: c(e) = cancel(e).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface yy0 extends Job {
    default void c(CancellationException cause) { cancel(cause); }
}
