/*
 * Keeps only the resource id, while Compose's painterResource loads the drawable.
 */
package unnamed;

// Stands in for Compose's painterResource (J) and Modifier.clipToBounds (k).
public final class xp {
    public static Painter J(int id, Composer composer, int changed) {
        Object slot = composer.M();
        if (!(slot instanceof Painter) || ((Painter) slot).res != id) {
            slot = new Painter(id);
            composer.h0(slot);
        }
        return (Painter) slot;
    }

    public static Modifier k(Modifier modifier) {
        return modifier.O(ModElement.other("clipToBounds", null));
    }
}
