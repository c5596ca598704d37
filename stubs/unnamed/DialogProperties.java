package unnamed;

// Stands in for Compose UI's DialogProperties: a dismiss on back press, b dismiss on click outside.
public final class DialogProperties {
    public final boolean a;
    public final boolean b;

    public DialogProperties() { this(true, true); }

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside) { this.a = dismissOnBackPress; this.b = dismissOnClickOutside; }
}
