package unnamed;

import java.util.List;

// Stands in for Compose's Modifier: O is then(); a chain is read back as ModElements by the node.
public interface Modifier extends UiModifier {
    default Modifier O(Modifier other) {
        if (other == null || other == ModifierCompanion.e) return this;
        if (this == ModifierCompanion.e) return other;
        return new Chain(this, other);
    }

    /** Adds this modifier's elements, outermost first. Modifiers that are not ModElements add none. */
    default void collect(List<ModElement> out) {
        if (this instanceof ModElement) out.add((ModElement) this);
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Chain(Modifier outer, Modifier inner) { this.outer = outer; this.inner = inner; }

        @Override
        public void collect(List<ModElement> out) { outer.collect(out); inner.collect(out); }
    }
}
