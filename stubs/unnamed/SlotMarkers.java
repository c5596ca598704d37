package unnamed;

// Stands in for Compose's Composer.Companion: EMPTY is what a remembered slot holds before its first
// store; it is the same object as ComposerCompanion.a.
public final class SlotMarkers {
    public static final SlotMarker EMPTY = ComposerCompanion.a;

}
