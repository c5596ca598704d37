package unnamed;

// Stands in for Material color utilities' ViewingConditions (k the default: D65 white, 50 L*
// background, average surround): a n, b aw, c nbb, d ncb, e c, f nc, g rgbD, h fl, i fl^0.25, j z.
public final class ViewingConditions {
    public static final ViewingConditions k = make();
    public final float a, b, c, d, e, f, h, i, j;
    public final float[] g;

    ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.a = n; this.b = aw; this.c = nbb; this.d = ncb; this.e = c; this.f = nc; this.g = rgbD; this.h = fl; this.i = fLRoot; this.j = z;
    }

    static float yFromLstar(float lstar) {
        float ft = (lstar + 16.0F) / 116.0F;
        float cube = ft * ft * ft;
        return 100.0F * (cube > 216.0F / 24389.0F ? cube : (116.0F * ft - 16.0F) / (24389.0F / 27.0F));
    }

    /**
     * make takes no arguments and builds only the default conditions, where the library's make
     * takes a white point, adapting luminance, background L*, surround and whether to discount the
     * illuminant.
     */
    static ViewingConditions make() {
        float[] white = {95.047F, 100.0F, 108.883F};
        float adapting = (float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0F);
        float[][] m = i10.e;
        float[] rgbW = new float[3];
        for (int r = 0; r < 3; r++) rgbW[r] = white[0] * m[r][0] + white[1] * m[r][1] + white[2] * m[r][2];
        float f = 0.8F + 2.0F / 10.0F;
        float c = f >= 0.9F ? 0.59F + (0.69F - 0.59F) * ((f - 0.9F) * 10.0F) : 0.525F + (0.59F - 0.525F) * ((f - 0.8F) * 10.0F);
        float d = f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adapting - 42.0F) / 92.0F));
        d = Math.max(0.0F, Math.min(1.0F, d));
        float[] rgbD = new float[3];
        for (int r = 0; r < 3; r++) rgbD[r] = d * (100.0F / rgbW[r]) + 1.0F - d;
        float k = 1.0F / (5.0F * adapting + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = k4 * adapting + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adapting);
        float n = yFromLstar(50.0F) / white[1];
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int r = 0; r < 3; r++) {
            float factor = (float) Math.pow(fl * rgbD[r] * rgbW[r] / 100.0, 0.42);
            rgbA[r] = 400.0F * factor / (factor + 27.13F);
        }
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
