package unnamed;

// Stands in for Compose UI's DelegatingNode: t its first delegate.
public class b30 extends zc1 {
    public zc1 t;
}
