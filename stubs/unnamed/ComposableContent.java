package unnamed;

// A composable lambda under its named form: invoke(composer, changed).
public interface ComposableContent extends CoroutineFunction {
}
