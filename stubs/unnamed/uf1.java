package unnamed;

// Stands in for Material3's TooltipState: a the visible state; b() show, c() dismiss, d() visible.
public class uf1 {
    public final vp1 a;

    public uf1(boolean initiallyVisible) { this.a = new vp1(initiallyVisible); }

    public void b() { a.setValue(Boolean.TRUE); }

    public void c() { a.setValue(Boolean.FALSE); }

    public boolean d() { return (Boolean) a.getValue(); }
}
