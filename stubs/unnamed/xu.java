package unnamed;

// Stands in for the back handler BackHandler registers: a enabled, d the current onBack, c the
// cancel callback; b() handles a back press.
public final class xu {
    public final ji e;
    public boolean a = true;
    public tm0 d;
    public Object c;

    public xu(ji info) { this.e = info; }

    public void b() {
        if (d != null) d.a();
    }
}
