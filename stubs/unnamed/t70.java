package unnamed;

// Stands in for a validation failure's reason: a the message.
public final class t70 {
    public final String a;

    public t70(String message) { this.a = message; }

    @Override public String toString() { return a; }
}
