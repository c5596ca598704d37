package unnamed;

// Stands in for Compose foundation's Orientation.
public enum ol1 { Vertical, Horizontal }
