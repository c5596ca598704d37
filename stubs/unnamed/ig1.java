package unnamed;

// Stands in for Compose runtime policies: g structural equality for a mutable state, h the
// subcompose slot reuse policy that keeps no slots.
public final class ig1 {
    public static final ig1 g = new ig1(), h = new ig1();
}
