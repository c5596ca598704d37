package unnamed;

// Stands in for Compose UI's RectangleShape holder (w) and AnimatedContent (g: the content, a kotlin
// Function4 (scope, target, composer, changed), shown for the target state at the alignment).
public final class z3 {
    public static final Object w = "RectangleShape";

    public static void g(Object state, z4 alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.openNode("layout", ModElement.other("align", alignment));
        ((kotlin.jvm.functions.Function4) content.c).invoke(null, state, composer, 0);
        composer.p(true);
    }
}
