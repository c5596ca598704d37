package unnamed;

// Stands in for Compose UI's LayoutDirection.
public enum u01 { Ltr, Rtl }
