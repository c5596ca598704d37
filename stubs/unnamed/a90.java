package unnamed;

// Stands in for Compose's DisposableEffectScope: the receiver of a DisposableEffect body.
public final class a90 {
}
