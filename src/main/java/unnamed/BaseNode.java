package unnamed;

/** Base of the listeners attached to a node; it holds nothing itself. */
public abstract class BaseNode {
}
