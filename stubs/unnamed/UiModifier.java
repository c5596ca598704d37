package unnamed;

// Compose's Modifier under its named form (ComposeLambda); every modifier is a Modifier, which extends this.
public interface UiModifier {
}
