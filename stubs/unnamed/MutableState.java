package unnamed;

// Stands in for Compose's MutableState.
public interface MutableState extends State {
    void setValue(Object value);
}
