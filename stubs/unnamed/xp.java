package unnamed;

// Stands in for Compose's painterResource (J) and Modifier.clipToBounds (k).
public final class xp {
    public static ro1 J(int id, ao0 composer, int changed) {
        Object slot = composer.M();
        if (!(slot instanceof ro1) || ((ro1) slot).res != id) {
            slot = new ro1(id);
            composer.h0(slot);
        }
        return (ro1) slot;
    }

    public static ad1 k(ad1 modifier) {
        return modifier.O(ModElement.other("clipToBounds", null));
    }
}
