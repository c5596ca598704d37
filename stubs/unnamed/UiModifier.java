package unnamed;

// Compose's Modifier under its named form (ComposeLambda); every modifier is an ad1, which extends this.
public interface UiModifier {
}
