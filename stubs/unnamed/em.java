package unnamed;

// Stands in for Compose's Box: c the box measure policy, a an empty Box(modifier).
public final class em {
    public static ub1 c(Object alignment, boolean propagateMinConstraints) {
        return new ub1(alignment, propagateMinConstraints);
    }

    public static void a(ad1 modifier, ao0 composer, int changed) {
        UiNode node = composer.openNode("layout", modifier);
        node.policy = c(null, false);
        composer.p(true);
    }
}
