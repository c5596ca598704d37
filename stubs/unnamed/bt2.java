package unnamed;

// Stands in for Material3's TooltipBox: the anchor content (content), and the tooltip (tooltip) in a
// node tagged "tooltip" while the transition shows.
public final class bt2 {
    public static void a(ad1 modifier, ip1 position, uf1 state, ys2 defaults, tu tooltip, ap1 transition, tu content,
            ao0 composer, int changed) {
        composer.openNode("layout", modifier);
        content.e(composer, 0);
        boolean shown = transition.a();
        composer.Y(shown ? 1 : 0);
        if (shown) {
            composer.openNode("layout", l33.c0(xc1.e, "tooltip"));
            tooltip.e(composer, 0);
            composer.p(true);
        }
        composer.p(false);
        composer.p(true);
    }
}
