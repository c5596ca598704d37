/*
 * Models composition as a tree of Group objects, each with its own slot list and its child groups
 * matched by key, and rebuilds UiNode children from that tree as groups close. Compose's Composer
 * instead keeps groups and slots in a flat SlotTable and applies node changes through an Applier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

// Stands in for Compose runtime's Composer: runs composables, keeps remembered values per group,
// records a UiNode tree and the composition locals. Every instance is a UiComposer (named form).
public class Composer {
    public boolean T;
    public long U;
    public py S;
    public final Changes N = new Changes();

    public static final class Changes { public final ChangeList b = new ChangeList(); }
    public static final class ChangeList { public final ml1 b = new ml1(); }

    public interface Remembered {
        default void remembered() {}
        void forgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        UiNode node;
        RecomposeScope scope;
        Group(int key) { this.key = key; }
    }

    static final class Frame {
        final Group g; final long hash; final boolean inserting; int kid, slot; boolean skipped;
        Frame(Group g, long hash, boolean inserting) { this.g = g; this.hash = hash; this.inserting = inserting; }
    }

    final UiComposition composition;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<UiNode> nodes = new ArrayList<>();
    final ArrayList<Object> locals = new ArrayList<>();
    final ArrayList<Runnable> afterPass = new ArrayList<>();
    Frame cur;

    Composer(UiComposition composition) { this.composition = composition; }

    void beginPass(Group root, UiNode rootNode) {
        frames.clear(); nodes.clear(); locals.clear();
        locals.addAll(composition.host);
        cur = new Frame(root, 0, root.kids.isEmpty());
        root.node = rootNode;
        nodes.add(rootNode);
        sync(cur.inserting, 0);
    }

    void endPass() {
        trim(cur);
        rebuild(cur.g);
        N.b.b.run();
    }

    void sync(boolean inserting, long hash) { T = inserting; U = hash; }

    final Group startGroup(int key) {
        ArrayList<Group> kids = cur.g.kids;
        int i = cur.kid++;
        Group g = null;
        for (int j = i; j < kids.size(); j++) {
            if (kids.get(j).key == key) { g = kids.remove(j); break; }
        }
        boolean fresh = g == null;
        kids.add(i, fresh ? g = new Group(key) : g);
        frames.add(cur);
        cur = new Frame(g, Long.rotateLeft(cur.hash, 3) ^ key, cur.inserting || fresh);
        sync(cur.inserting, cur.hash);
        return g;
    }

    final Group endGroup() {
        Frame f = cur;
        if (!f.skipped) trim(f);
        if (f.g.node != null && nodes.get(nodes.size() - 1) == f.g.node) {
            rebuild(f.g);
            nodes.remove(nodes.size() - 1);
        }
        cur = frames.remove(frames.size() - 1);
        sync(cur.inserting, cur.hash);
        return f.g;
    }

    private void trim(Frame f) {
        while (f.g.slots.size() > f.slot) forget(f.g.slots.remove(f.g.slots.size() - 1));
        while (f.g.kids.size() > f.kid) dispose(f.g.kids.remove(f.g.kids.size() - 1));
    }

    private void dispose(Group g) {
        for (Object o : g.slots) forget(o);
        for (Group k : g.kids) dispose(k);
    }

    private void forget(Object o) {
        if (o instanceof Remembered) afterPass.add(((Remembered) o)::forgotten);
    }

    private static void rebuild(Group g) {
        g.node.children.clear();
        collect(g, g.node);
    }

    private static void collect(Group g, UiNode into) {
        for (Group k : g.kids) {
            if (k.node == null) collect(k, into);
            else { into.children.add(k.node); k.node.parent = into; }
        }
    }

    public final void Z(int key) {
        Group g = startGroup(key);
        if (g.scope == null) g.scope = new RecomposeScope();
    }

    public final RecomposeScope s() { return endGroup().scope; }
    public final void Y(int key) { startGroup(key); }
    public final void p(boolean node) { endGroup(); }
    public final boolean P(int changedBit, boolean dirty) { return true; }
    public final void S() { cur.skipped = true; }
    public final void U() { startGroup(-127); }
    public final void q() { endGroup(); }
    public final boolean y() { return true; }
    public final boolean A() { return false; }

    public final Object M() {
        ArrayList<Object> slots = cur.g.slots;
        if (cur.slot == slots.size()) slots.add(SlotMarkers.EMPTY);
        return slots.get(cur.slot++);
    }

    public final void h0(Object value) {
        Object old = cur.g.slots.set(cur.slot - 1, value);
        if (old == value) return;
        forget(old);
        if (value instanceof Remembered) afterPass.add(((Remembered) value)::remembered);
    }

    public final boolean f(Object value) {
        Object old = M();
        if (old != SlotMarkers.EMPTY && Objects.equals(old, value)) return false;
        h0(value);
        return true;
    }

    public final boolean h(Object value) {
        Object old = M();
        if (old == value && old != SlotMarkers.EMPTY) return false;
        h0(value);
        return true;
    }

    public final boolean d(int value) { return f(value); }
    public final boolean c(float value) { return f(value); }
    public final boolean g(boolean value) { return f(value); }
    public final boolean e(long value) { return f(value); }

    public final void b0() { startGroup(125); }

    public final void k(Object factory) {
        Object made = factory instanceof tm0 ? ((tm0) factory).a() : null;
        nodes.add(cur.g.node = made instanceof UiNode ? (UiNode) made : new UiNode("layout"));
    }

    public final void k0() {
        if (cur.g.node == null) cur.g.node = new UiNode("layout");
        nodes.add(cur.g.node);
    }

    public final UiNode openNode(String type, Modifier modifier) {
        b0();
        UiNode node = cur.g.node;
        if (node == null || !type.equals(node.type)) cur.g.node = node = new UiNode(type);
        nodes.add(node);
        node.setModifier(modifier);
        return node;
    }

    public final UiNode currentNode() { return nodes.get(nodes.size() - 1); }

    public final void set(Object setter, Object value) { ((in0) setter).e(currentNode(), value); }

    public final Object j(Object local) {
        for (int i = locals.size() - 2; i >= 0; i -= 2) if (locals.get(i) == local) return locals.get(i + 1);
        return ((ProvidableCompositionLocal) local).defaultValue();
    }

    public final PersistentCompositionLocalMap l() {
        PersistentCompositionLocalMap map = new PersistentCompositionLocalMap();
        for (int i = 0; i < locals.size(); i += 2) map.put(locals.get(i), locals.get(i + 1));
        return map;
    }

    /**
     * Pushes local and value pairs onto a flat list and returns their count for endProviders to
     * pop; Compose's startProviders and endProviders pass no count and keep a persistent map of
     * the provided locals.
     */
    public final int startProviders(Object provided) {
        if (provided instanceof ProvidedValue) {
            locals.add(((ProvidedValue) provided).local);
            locals.add(((ProvidedValue) provided).value);
            return 1;
        }
        int n = 0;
        for (Object o : (Object[]) provided) n += startProviders(o);
        return n;
    }

    public final void endProviders(int count) {
        for (int i = 0; i < 2 * count; i++) locals.remove(locals.size() - 1);
    }

    public final void afterPass(Runnable r) { afterPass.add(r); }

    public final UiComposition composition() { return composition; }
}
