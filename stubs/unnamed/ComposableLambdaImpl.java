package unnamed;

// Stands in for Compose runtime's ComposableLambdaImpl: a the key, b tracked, c the body (an in0
// taking composer and changed); e runs the body.
public final class ComposableLambdaImpl implements in0 {
    public final int a;
    public final boolean b;
    public final Object c;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) { this.a = key; this.b = tracked; this.c = block; }

    @Override public Object e(Object composer, Object changed) { return ((in0) c).e(composer, changed); }
}
