package unnamed;

// Stands in for Compose's Box: c the box measure policy, a an empty Box(modifier).
public final class BoxKt {
    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        UiNode node = composer.openNode("layout", modifier);
        node.policy = c(null, false);
        composer.p(true);
    }
}
