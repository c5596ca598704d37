package unnamed;

// Compose's MutableState under its named form; every vp1 is one.
public interface MutableValueState extends tf1 {
}
