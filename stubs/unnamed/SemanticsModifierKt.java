package unnamed;

// Stands in for Compose's Modifier.semantics: the block runs on a ModElement.Semantics when read.
public final class SemanticsModifierKt {
    public static Modifier a(Modifier modifier, boolean mergeDescendants, en0 block) {
        return modifier.O(new ModElement(ModElement.SEMANTICS, "semantics", mergeDescendants, null, block, true));
    }
}
