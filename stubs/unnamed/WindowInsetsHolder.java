package unnamed;

// Stands in for Compose foundation's WindowInsetsHolder: b(composer) the insets of the window
// (b system bars, e navigation bars, f status bars); made with a kind byte it is an empty holder.
public final class WindowInsetsHolder {
    private static final WindowInsetsHolder WINDOW = new WindowInsetsHolder((byte) 1);
    public final xb b;
    public final xb e;
    public final xb f;

    public WindowInsetsHolder(byte kind) {
        this.b = new xb("systemBars");
        this.e = new xb("navigationBars");
        this.f = new xb("statusBars");
    }

    public static WindowInsetsHolder b(Composer composer) { return WINDOW; }
}
