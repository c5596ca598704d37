package unnamed;

// Stands in for Compose runtime's CompositionContext: the composer (a) a sub-composition such as a
// dialog's is made under.
public final class CompositionContext {
    public final Composer a;

    public CompositionContext(Composer composer) { this.a = composer; }
}
