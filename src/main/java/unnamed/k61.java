package unnamed;

/** Kind 0: Helpers.stateContainer's transition over its tooltip state. */
public final class k61 implements tm0 {
    public final uf1 a;
    public final byte b;

    public k61(uf1 state, byte kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public Object a() {
        return new ap1(a);
    }
}
