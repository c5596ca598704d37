package unnamed;

// Stands in for Compose UI's DialogProperties: a dismiss on back press, b dismiss on click outside.
public final class z30 {
    public final boolean a;
    public final boolean b;

    public z30() { this(true, true); }

    public z30(boolean dismissOnBackPress, boolean dismissOnClickOutside) { this.a = dismissOnBackPress; this.b = dismissOnClickOutside; }
}
