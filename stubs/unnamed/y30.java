package unnamed;

// Stands in for Compose UI's DialogLayout: p the content state, t "should create composition";
// f() makes the dialog's composition under the parent context.
public final class y30 {
    public final c40 o;
    public final tf1 p = new vp1(null);
    public boolean t;
    public yn0 q;

    public y30(c40 owner) { this.o = owner; }

    public void setParentCompositionContext(yn0 parent) { this.q = parent; }

    public void f() {
        if (t && q != null && o.n) o.show();
    }
}
