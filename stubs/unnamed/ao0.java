package unnamed;

import java.util.ArrayList;
import java.util.Objects;

// Stands in for Compose runtime's Composer: runs composable functions, keeps remembered values per
// group, records a tree of UiNode, and holds the composition locals. UiComposer (the named form
// used by ComposeLambda) extends it; every composer instance is a UiComposer.
public class ao0 {
    /** Inserting: the current group was created in this pass. */
    public boolean T;
    /** Composite key hash of the current group. */
    public long U;
    /** The composition's coroutine context (main thread, a Job cancelled on dispose). */
    public py S;
    /** Changes recorded to run after the pass (recordSideEffect). */
    public final Changes N = new Changes();

    public static final class Changes { public final ChangeList b = new ChangeList(); }
    public static final class ChangeList { public final ml1 b = new ml1(); }

    /** A remembered value told (after the pass) when it is stored and when it leaves the composition. */
    public interface Remembered {
        default void remembered() {}

        void forgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        UiNode node;
        iz1 scope;
        Group(int key) { this.key = key; }
    }

    static final class Frame {
        final Group g; final long hash; final boolean inserting; int kid; int slot; boolean skipped;
        Frame(Group g, long hash, boolean inserting) { this.g = g; this.hash = hash; this.inserting = inserting; }
    }

    final UiComposition composition;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<UiNode> nodes = new ArrayList<>();
    final ArrayList<qd0> localKeys = new ArrayList<>();
    final ArrayList<Object> localValues = new ArrayList<>();
    final ArrayList<Runnable> afterPass = new ArrayList<>();
    Frame cur;

    ao0(UiComposition composition) { this.composition = composition; }

    // ---- pass and groups ----
    void beginPass(Group root, UiNode rootNode) {
        frames.clear(); nodes.clear(); localKeys.clear(); localValues.clear();
        localKeys.addAll(composition.hostKeys); localValues.addAll(composition.hostValues);
        cur = new Frame(root, 0, root.slots.isEmpty() && root.kids.isEmpty());
        root.node = rootNode;
        nodes.add(rootNode);
        sync(cur.inserting, 0);
    }

    void endPass() {
        trim(cur);
        rebuildChildren(cur.g);
        N.b.b.run();
    }

    void sync(boolean inserting, long hash) { T = inserting; U = hash; }

    final Group startGroup(int key) {
        Group parent = cur.g;
        Group g = null;
        boolean fresh = false;
        int i = cur.kid;
        if (i < parent.kids.size() && parent.kids.get(i).key == key) {
            g = parent.kids.get(i);
        } else {
            for (int j = i + 1; j < parent.kids.size(); j++) {
                if (parent.kids.get(j).key == key) { g = parent.kids.remove(j); parent.kids.add(i, g); break; }
            }
        }
        if (g == null) { g = new Group(key); parent.kids.add(i, g); fresh = true; }
        cur.kid++;
        frames.add(cur);
        cur = new Frame(g, Long.rotateLeft(cur.hash, 3) ^ key, cur.inserting || fresh);
        sync(cur.inserting, cur.hash);
        return g;
    }

    final Group endGroup() {
        Frame f = cur;
        if (!f.skipped) trim(f);
        if (f.g.node != null && nodes.size() > 1 && nodes.get(nodes.size() - 1) == f.g.node) {
            rebuildChildren(f.g);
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

    private static void rebuildChildren(Group g) {
        g.node.children.clear();
        collect(g, g.node);
    }

    private static void collect(Group g, UiNode into) {
        for (Group k : g.kids) {
            if (k.node != null) { into.children.add(k.node); k.node.parent = into; }
            else collect(k, into);
        }
    }

    // ---- the short-named API ----
    /** Start a restart group. */
    public final void Z(int key) {
        Group g = startGroup(key);
        if (g.scope == null) g.scope = new iz1();
    }

    /** End a restart group; its scope gets the restart block in d. */
    public final iz1 s() { return endGroup().scope; }

    /** Start a replace group. */
    public final void Y(int key) { startGroup(key); }

    /** End a group; true ends a node group. */
    public final void p(boolean node) { endGroup(); }

    /** Should execute: every pass re-runs the whole tree, so a body always runs. */
    public final boolean P(int changedBit, boolean dirty) { return true; }

    /** Skip to the end of the current group, keeping its slots and children. */
    public final void S() { cur.skipped = true; }

    /** Start defaults group. */
    public final void U() { startGroup(-127); }

    /** End defaults group. */
    public final void q() { endGroup(); }

    /** Defaults invalid: defaults are always recomputed. */
    public final boolean y() { return true; }

    /** Skipping: never, every pass runs the bodies. */
    public final boolean A() { return false; }

    /** Remembered value: the next slot, or the empty marker when there is none yet. */
    public final Object M() {
        ArrayList<Object> slots = cur.g.slots;
        if (cur.slot < slots.size()) return slots.get(cur.slot++);
        slots.add(SlotMarkers.EMPTY);
        cur.slot++;
        return SlotMarkers.EMPTY;
    }

    /** Update the slot M() returned last. */
    public final void h0(Object value) {
        Object old = cur.g.slots.set(cur.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof Remembered) afterPass.add(((Remembered) value)::remembered);
        }
    }

    /** Changed by equals. */
    public final boolean f(Object value) {
        Object old = M();
        if (old != SlotMarkers.EMPTY && Objects.equals(old, value)) return false;
        h0(value);
        return true;
    }

    /** Changed by identity. */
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

    /** Start a node group. */
    public final void b0() { startGroup(125); }

    /** Create the node of the current node group with a factory (a tm0 returning a UiNode). */
    public final void k(Object factory) {
        Object made = factory instanceof tm0 ? ((tm0) factory).a() : null;
        UiNode node = made instanceof UiNode ? (UiNode) made : new UiNode("layout");
        cur.g.node = node;
        nodes.add(node);
    }

    /** Use the node created in an earlier pass. */
    public final void k0() {
        if (cur.g.node == null) cur.g.node = new UiNode("layout");
        nodes.add(cur.g.node);
    }

    /**
     * Opens a node group holding a node of the given type with the modifier, made on the first
     * pass and reused after; set its values, run any content, then close it with p(true).
     */
    public final UiNode openNode(String type, ad1 modifier) {
        b0();
        UiNode node = cur.g.node;
        if (node == null || !type.equals(node.type)) { node = new UiNode(type); cur.g.node = node; }
        nodes.add(node);
        node.setModifier(modifier);
        return node;
    }

    /** The node being set up (the innermost open node group). */
    public final UiNode currentNode() { return nodes.get(nodes.size() - 1); }

    /** Apply a setter (an in0 called with the node and the value) to the current node. */
    public final void set(Object setter, Object value) {
        if (setter instanceof in0) ((in0) setter).e(currentNode(), value);
    }

    /** Consume a composition local. */
    public final Object j(Object local) {
        for (int i = localKeys.size() - 1; i >= 0; i--) {
            if (localKeys.get(i) == local) return localValues.get(i);
        }
        return local instanceof qd0 ? ((qd0) local).defaultValue() : null;
    }

    /** Current locals as a map. */
    public final gr1 l() {
        gr1 map = new gr1();
        for (int i = 0; i < localKeys.size(); i++) map.put(localKeys.get(i), localValues.get(i));
        return map;
    }

    /** Provide local values (ey1 or arrays of them) for the content that follows. */
    public final int startProviders(Object provided) {
        int n = 0;
        if (provided instanceof Object[]) {
            for (Object o : (Object[]) provided) n += startProviders(o);
        } else if (provided instanceof ey1) {
            localKeys.add(((ey1) provided).local);
            localValues.add(((ey1) provided).value);
            n = 1;
        }
        return n;
    }

    public final void endProviders(int count) {
        for (int i = 0; i < count; i++) { localKeys.remove(localKeys.size() - 1); localValues.remove(localValues.size() - 1); }
    }

    /** Run after this pass (effects). */
    public final void afterPass(Runnable r) { afterPass.add(r); }

    public final UiComposition composition() { return composition; }
}
