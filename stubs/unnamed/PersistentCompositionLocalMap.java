package unnamed;

// Stands in for Compose's PersistentCompositionLocalMap: the locals in force where a node is made.
public class PersistentCompositionLocalMap extends LocalValueMap {
}
