package unnamed;

// Stands in for a validation failure's reason: a the message.
public final class FailureReason {
    public final String a;

    public FailureReason(String message) { this.a = message; }

    @Override public String toString() { return a; }
}
