package unnamed;

// Stands in for Compose's MutableState.
public interface tf1 extends vi2 {
    void setValue(Object value);
}
