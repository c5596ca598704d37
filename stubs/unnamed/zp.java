package unnamed;

// Stands in for Material3 theme reads (o colour scheme, r typography), Compose's
// rememberCompositionContext (E) and a remembered state made by a factory (F).
public final class zp {
    public static MaterialTheme.Colors o(Composer composer) {
        return ((MaterialTheme) composer.j(LocalMaterialTheme.a)).a;
    }

    public static MaterialTheme.Type r(Composer composer) {
        return ((MaterialTheme) composer.j(LocalMaterialTheme.a)).b;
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
