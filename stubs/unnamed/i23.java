package unnamed;

// Stands in for Compose runtime's marker objects (Composer.Empty and other singletons made with a kind byte).
public final class i23 implements SlotMarker {
    public final byte a;

    public i23(byte kind) { this.a = kind; }

    @Override public String toString() { return a == 0 ? "Empty" : "Marker" + a; }
}
