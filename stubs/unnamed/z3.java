package unnamed;

// Stands in for Compose UI's RectangleShape holder (w) and an aligned content box (g: content drawn at
// the alignment, as the label of a ColoredLabel).
public final class z3 {
    public static final Object w = "RectangleShape";

    public static void g(Object state, z4 alignment, tu content, ao0 composer, int changed) {
        composer.openNode("layout", ModElement.other("align", alignment));
        content.e(composer, 0);
        composer.p(true);
    }
}
