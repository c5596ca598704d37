package unnamed;

// Stands in for Compose's State: reading it inside a composition registers it there.
public interface State {
    Object getValue();
}
