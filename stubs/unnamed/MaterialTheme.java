package unnamed;

// Stands in for Material3's theme: a colour scheme (colour longs, ARGB in the high 32 bits), b typography.
public final class MaterialTheme extends ThemeHolder {
    public final Colors a;
    public final Type b = new Type();

    public MaterialTheme(boolean dark) {
        super(new Colors(dark), new Shapes());
        a = colors;
    }

    public static MaterialTheme light() { return new MaterialTheme(false); }

    /** a primary, f secondary, p surfaceVariant, q onSurface, r surface, s onSurfaceVariant, w error, H primaryContainer. */
    public static final class Colors {
        public final long a, f, p, q, r, s, w, H, background;

        Colors(boolean d) {
            a = c(d ? 0xFFD0BCFF : 0xFF6750A4);
            f = c(d ? 0xFFCCC2DC : 0xFF625B71);
            p = c(d ? 0xFF49454F : 0xFFE7E0EC);
            q = c(d ? 0xFFE6E1E5 : 0xFF1C1B1F);
            background = r = c(d ? 0xFF1C1B1F : 0xFFFFFBFE);
            s = c(d ? 0xFFCAC4D0 : 0xFF49454F);
            w = c(d ? 0xFFF2B8B5 : 0xFFB3261E);
            H = c(d ? 0xFF4F378B : 0xFFEADDFF);
        }

        private static long c(int argb) { return ((long) argb) << 32; }

        /** By Material colour token (18 onSurfaceVariant, 37 surface). */
        public long token(int token) { return token == 18 ? s : token == 37 ? r : q; }
    }

    /** e headlineSmall, h/k titleMedium, l bodySmall, m bodyLarge, o bodyMedium. */
    public static final class Type {
        public final TextStyle e = new TextStyle(24, 400), h = new TextStyle(16, 500), k = h, l = new TextStyle(12, 400), m = new TextStyle(16, 400), o = new TextStyle(14, 400);
    }

    public static final class Shapes {
        public final ShapeSpec extraLarge = new ShapeSpec(28.0f), medium = new ShapeSpec(12.0f);
    }
}
