package unnamed;

// Stands in for Compose UI's SuspendingPointerInputModifierNode defaults (no state).
public final class PointerInputDefaults {
}
