package unnamed;

// Stands in for Material3's theme values: a the colour scheme (Compose colour longs: ARGB in the
// high 32 bits), b the typography. ThemeHolder is the named form ComposeLambda reads.
public final class lb1 extends ThemeHolder {
    public final Colors a;
    public final Type b;

    public lb1(Colors a, Type b) {
        super(a, new Shapes());
        this.a = a;
        this.b = b;
    }

    public static long color(int argb) { return ((long) argb) << 32; }

    public static lb1 light() {
        return new lb1(new Colors(false), new Type());
    }

    public static lb1 dark() {
        return new lb1(new Colors(true), new Type());
    }

    /** Colour scheme: a primary, f secondary, p surfaceVariant, q onSurface, r surface, s onSurfaceVariant, w error, H primaryContainer. */
    public static final class Colors {
        public final long a, f, p, q, r, s, w, H;
        public final long background;
        public final boolean dark;

        public Colors(boolean dark) {
            this.dark = dark;
            a = color(dark ? 0xFFD0BCFF : 0xFF6750A4);
            f = color(dark ? 0xFFCCC2DC : 0xFF625B71);
            p = color(dark ? 0xFF49454F : 0xFFE7E0EC);
            q = color(dark ? 0xFFE6E1E5 : 0xFF1C1B1F);
            r = color(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
            s = color(dark ? 0xFFCAC4D0 : 0xFF49454F);
            w = color(dark ? 0xFFF2B8B5 : 0xFFB3261E);
            H = color(dark ? 0xFF4F378B : 0xFFEADDFF);
            background = r;
        }

        /** Colour by Material token number (ColorTokens.resolve, themeColor). */
        public long token(int token) {
            switch (token) {
                case 18: return s;
                case 37: return r;
                default: return q;
            }
        }
    }

    /** Typography: e headlineSmall, h titleMedium, k titleMedium, l bodySmall, o bodyMedium. */
    public static final class Type {
        public final fs2 e = new fs2(24, 400);
        public final fs2 h = new fs2(16, 500);
        public final fs2 k = new fs2(16, 500);
        public final fs2 l = new fs2(12, 400);
        public final fs2 m = new fs2(16, 400);
        public final fs2 o = new fs2(14, 400);
    }

    public static final class Shapes {
        public final ShapeSpec extraLarge = new ShapeSpec(28.0f);
        public final ShapeSpec medium = new ShapeSpec(12.0f);
    }
}
