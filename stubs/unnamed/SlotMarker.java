package unnamed;

// Stands in for the type of Compose's Composer.Empty marker (uv.a is an i23 implementing this).
public interface SlotMarker {
}
