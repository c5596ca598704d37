package unnamed;

// Stands in for the upstream flow kept in a collecting frame.
public interface cb0 extends hj0<Object> {
}
