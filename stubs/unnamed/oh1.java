package unnamed;

// Stands in for Compose UI's LayoutCoordinates.
public interface oh1 {
}
