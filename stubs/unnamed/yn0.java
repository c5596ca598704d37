package unnamed;

// Stands in for Compose runtime's CompositionContext: the composer (a) a sub-composition such as a
// dialog's is made under.
public final class yn0 {
    public final ao0 a;

    public yn0(ao0 composer) { this.a = composer; }
}
