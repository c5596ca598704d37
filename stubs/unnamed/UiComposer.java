package unnamed;

// The composer under its named members (Compose's Composer as ComposeLambda calls it); the same
// instance serves the short names of Composer.
public class UiComposer extends Composer {
    /**
     * inserting and compositeKeyHash are public, writable fields that only sync sets here, where
     * Compose's Composer exposes both as read-only properties.
     */
    public boolean inserting;
    public long compositeKeyHash;

    UiComposer(UiComposition composition) { super(composition); }

    @Override
    void sync(boolean inserting, long hash) {
        super.sync(inserting, hash);
        this.inserting = inserting;
        this.compositeKeyHash = hash;
    }

    public final boolean shouldExecute(int changedBit, boolean dirty) { return P(changedBit, dirty); }
    public final void startReplaceGroup(int key) { Y(key); }
    public final void endGroup(boolean node) { p(node); }
    public final Object rememberedValue() { return M(); }
    public final void updateRememberedValue(Object value) { h0(value); }
    public final Object consume(Object local) { return j(local); }
    public final boolean changed(Object value) { return f(value); }
    public final boolean changedInstance(Object value) { return h(value); }
    public final void startNode() { b0(); }
    public final void createNode(Object factory) { k(factory); }
    public final void useNode() { k0(); }
    public final LocalValueMap currentLocals() { return l(); }
    public final void skipToGroupEnd() { S(); }
}
