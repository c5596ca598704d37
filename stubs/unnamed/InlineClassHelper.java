package unnamed;

// Stands in for Compose UI's InlineClassHelper: b throws IllegalStateException with the message.
public final class InlineClassHelper {
    public static void b(String message) { throw new IllegalStateException(message); }
}
