package unnamed;

// Stands in for Material3's TooltipBox: the anchor content (content), and the tooltip (tooltip) in a
// node tagged "tooltip" while the transition shows.
public final class TooltipBox {
    public static void a(Modifier modifier, PopupPositionProvider position, TooltipState state, TooltipDefaults defaults, ComposableLambdaImpl tooltip, Transition transition, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.openNode("layout", modifier);
        content.e(composer, 0);
        boolean shown = transition.a();
        composer.Y(shown ? 1 : 0);
        if (shown) {
            composer.openNode("layout", l33.c0(ModifierCompanion.e, "tooltip"));
            tooltip.e(composer, 0);
            composer.p(true);
        }
        composer.p(false);
        composer.p(true);
    }
}
