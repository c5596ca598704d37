package unnamed;

// Stands in for Material3's TooltipState (one thing with ku2: a the shown state, b() shown):
// d() shows, c() dismisses.
public class TooltipState extends ku2 {
    public TooltipState(boolean initiallyVisible) { if (initiallyVisible) d(); }

    public void d() { a.setValue(Boolean.TRUE); }

    public void c() { a.setValue(Boolean.FALSE); }
}
