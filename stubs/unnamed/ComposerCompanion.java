package unnamed;

// Stands in for Compose runtime's Composer.Companion: a is Composer.Empty, the value of a slot with nothing stored yet.
public final class ComposerCompanion {
    public static final i23 a = new i23((byte) 0);
}
