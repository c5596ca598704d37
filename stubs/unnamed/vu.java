package unnamed;

import kotlin.Unit;

// Stands in for compiled composable bodies of the app's composable singletons (kinds 0, 6); they show nothing.
public final class vu implements in0 {
    public final byte a;

    public vu(byte kind) { this.a = kind; }

    @Override public Object e(Object composer, Object changed) { return Unit.INSTANCE; }
}
