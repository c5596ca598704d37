package unnamed;

import androidx.lifecycle.LifecycleObserver;

// Stands in for androidx.lifecycle's LifecycleObserver.
public interface t41 extends LifecycleObserver {
}
