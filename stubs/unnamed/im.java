package unnamed;

// Stands in for Compose's BringIntoViewParent: L0 brings the child's bounds (the tm0 gives them) into view.
public interface im {
    Object L0(oh1 coordinates, tm0 boundsProvider, hy continuation);
}
