package unnamed;

// Stands in for Compose UI's DelegatableNode (a modifier node, zc1).
public interface a30 {
}
