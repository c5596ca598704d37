package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

// Stands in for androidx.lifecycle's LifecycleRegistry (the served one): d(observer) adds an observer.
public class e51 extends LifecycleRegistry {
    public e51(LifecycleOwner owner) { super(owner); }

    public void d(t41 observer) { addObserver(observer); }
}
