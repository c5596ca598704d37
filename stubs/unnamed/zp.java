package unnamed;

// Stands in for Material3 theme reads (o colour scheme, r typography), Compose's
// rememberCompositionContext (E) and a remembered state made by a factory (F).
public final class zp {
    public static lb1.Colors o(Composer composer) {
        return ((lb1) composer.j(nb1.a)).a;
    }

    public static lb1.Type r(Composer composer) {
        return ((lb1) composer.j(nb1.a)).b;
    }

    public static CompositionContext E(Composer composer) {
        Object slot = composer.M();
        if (slot == SlotMarkers.EMPTY) {
            slot = new CompositionContext(composer);
            composer.h0(slot);
        }
        return (CompositionContext) slot;
    }

    public static Transition F(tm0 calculation, boolean flag, Composer composer) {
        boolean changed = composer.h(calculation);
        Object slot = composer.M();
        if (changed || slot == SlotMarkers.EMPTY) {
            slot = calculation.a();
            composer.h0(slot);
        }
        return (Transition) slot;
    }
}
