package unnamed;

import kotlin.Unit;

// Stands in for a compiled composable body of the app's composable singletons; it shows nothing.
public final class uu implements in0 {
    @Override public Object e(Object composer, Object changed) { return Unit.INSTANCE; }
}
