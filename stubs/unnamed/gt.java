package unnamed;

// Stands in for the colour utilities' XYZ-to-ARGB conversion (sRGB, D65).
public final class gt {
    private static final double[][] XYZ_TO_SRGB = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    /** XYZ in 0..100 to an opaque ARGB colour. */
    public static int a(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int c = 0; c < 3; c++) {
            double[] m = XYZ_TO_SRGB[c];
            double n = (m[0] * x + m[1] * y + m[2] * z) / 100.0;
            double d = n <= 0.0031308 ? n * 12.92 : 1.055 * Math.pow(n, 1.0 / 2.4) - 0.055;
            int v = (int) Math.max(0, Math.min(255, Math.round(d * 255.0)));
            argb |= v << (16 - 8 * c);
        }
        return argb;
    }
}
