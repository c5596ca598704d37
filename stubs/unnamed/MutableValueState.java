package unnamed;

// Compose's MutableState under its named form; every SnapshotMutableState is one.
public interface MutableValueState extends MutableState {
}
