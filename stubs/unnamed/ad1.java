package unnamed;

import java.util.List;

// Stands in for Compose's Modifier: O is then(); a chain is read back as ModElements by the node.
public interface ad1 extends UiModifier {
    default ad1 O(ad1 other) {
        if (other == null || other == xc1.e) return this;
        if (this == xc1.e) return other;
        return new Chain(this, other);
    }

    /** Adds this modifier's elements, outermost first. Modifiers that are not ModElements add none. */
    default void collect(List<ModElement> out) {
        if (this instanceof ModElement) out.add((ModElement) this);
    }

    final class Chain implements ad1 {
        public final ad1 outer;
        public final ad1 inner;

        Chain(ad1 outer, ad1 inner) { this.outer = outer; this.inner = inner; }

        @Override
        public void collect(List<ModElement> out) { outer.collect(out); inner.collect(out); }
    }
}
