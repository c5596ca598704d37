package unnamed;

// Stands in for Compose's WindowInsets (a named inset kind such as the system bars).
public class xb {
    public final String a;

    public xb(String name) { this.a = name; }
}
