package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

// Stands in for androidx.lifecycle's LifecycleOwner whose lifecycle is a registry: g() returns it.
public interface b51 extends LifecycleOwner {
    e51 g();

    @Override default Lifecycle getLifecycle() { return g(); }
}
