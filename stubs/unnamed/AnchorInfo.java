package unnamed;

// Stands in for Compose foundation's Selection.AnchorInfo: a the text direction (true for RTL),
// b the offset, c the selectable id.
public final class AnchorInfo {
    public final boolean a;
    public final int b;
    public final long c;

    public AnchorInfo(boolean rtl, int offset, long selectableId) { this.a = rtl; this.b = offset; this.c = selectableId; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof AnchorInfo)) return false;
        AnchorInfo q = (AnchorInfo) o;
        return q.a == a && q.b == b && q.c == c;
    }

    @Override public int hashCode() { return (Boolean.hashCode(a) * 31 + b) * 31 + Long.hashCode(c); }

    @Override public String toString() { return "AnchorInfo(direction=" + (a ? "Rtl" : "Ltr") + ", offset=" + b + ", selectableId=" + c + ")"; }
}
