package unnamed;

// Stands in for Compose UI's DialogLayout: p the content state, t "should create composition";
// f() makes the dialog's composition under the parent context.
public final class DialogLayout {
    public final DialogWrapper o;
    public final MutableState p = new SnapshotMutableState(null);
    public boolean t;
    public CompositionContext q;

    public DialogLayout(DialogWrapper owner) { this.o = owner; }

    public void setParentCompositionContext(CompositionContext parent) { this.q = parent; }

    public void f() {
        if (t && q != null && o.n) o.show();
    }
}
