package unnamed;

import java.util.UUID;
import kotlin.Unit;

/** Factories of the app's composables: kind 6 a new dialog id, kind 18 a back handler's no-op completion. */
public final class ComposableFactory implements tm0 {
    public final byte a;

    public ComposableFactory(byte kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        return a == 6 ? UUID.randomUUID() : Unit.INSTANCE;
    }
}
