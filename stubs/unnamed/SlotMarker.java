package unnamed;

// Stands in for the type of Compose's Composer.Empty marker (ComposerCompanion.a is an i23 implementing this).
public interface SlotMarker {
}
