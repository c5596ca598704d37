package unnamed;

// Stands in for Compose foundation's Arrangement.Top (no space between items).
public final class zf extends bg {
    public zf() { super(0.0F, null); }

    @Override public String toString() { return "Top"; }
}
