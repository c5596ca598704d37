package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

// Stands in for Compose UI's BiasAlignment with the Alignment companion's values (f..k 2-D, o..q
// vertical, r..s horizontal), BoxScope (A: d aligns a child), ComposeUiNode's setters (E modifier,
// F locals, G measure policy, H key hash), the Image role K and kotlin's ContinuationInterceptor key N (c the real key).
public final class z4 {
    public static final z4 f = new z4(-1, -1), g = new z4(0, -1), j = new z4(0, 0), k = new z4(1, 0), A = new z4(-1, -1);
    public static final VerticalBiasAlignment o = new VerticalBiasAlignment(-1), p = new VerticalBiasAlignment(0), q = new VerticalBiasAlignment(1);
    public static final HorizontalBiasAlignment r = new HorizontalBiasAlignment(-1), s = new HorizontalBiasAlignment(0);
    public static final mc E = new mc((byte) 1), F = new mc((byte) 2), G = new mc((byte) 3), H = new mc((byte) 4);
    public static final Object K = "Image";
    public static final z4 N = new z4(ContinuationInterceptor.Key);

    public final float a;
    public final float b;
    /** N: the real context key this one stands for. */
    public final Object c;

    public z4(float horizontal, float vertical) { this.a = horizontal; this.b = vertical; this.c = null; }

    z4(Object key) { this.a = 0; this.b = 0; this.c = key; }

    /** BoxScope.align. */
    public Modifier d(Modifier modifier, z4 alignment) { return modifier.O(ModElement.other("align", alignment)); }
}
