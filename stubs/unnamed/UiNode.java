package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// One node of the tree the composer records (Compose's LayoutNode as far as this app needs it):
// a type ("layout", "text", "icon", "switch", "button", "list", "dialog", "textfield"), its
// modifier (test tag, clicks, semantics), its own values and its children.
public class UiNode {
    public String type;
    public ad1 modifier = xc1.e;
    public String text;
    public Object policy;
    public Object locals;
    public int keyHash;
    public boolean checked;
    public boolean enabled = true;
    /** Click (buttons, clickable rows), dialog dismissal. */
    public tm0 onClick;
    public tm0 onDismiss;
    /** Switch toggle (gets the new Boolean), text field change (gets the new String). */
    public en0 onChange;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode(String type) { this.type = type; }

    public void setModifier(Object m) { modifier = m instanceof ad1 ? (ad1) m : xc1.e; }
    public void setPolicy(Object p) { policy = p; }
    public void setLocals(Object l) { locals = l; }
    public void setKeyHash(Object h) { keyHash = h instanceof Integer ? (Integer) h : 0; }

    /** The modifier's elements, outermost first. */
    public List<ModElement> elements() {
        List<ModElement> out = new ArrayList<>();
        modifier.collect(out);
        return out;
    }

    /** The first test tag set on this node's modifier, or null. */
    public String tag() {
        for (ModElement e : elements()) if (e.kind == ModElement.TAG) return (String) e.value;
        return null;
    }

    /** Semantics set through the modifier (content description, state, role...). */
    public Map<String, Object> semantics() {
        ModElement.Semantics s = new ModElement.Semantics();
        for (ModElement e : elements()) if (e.kind == ModElement.SEMANTICS && e.block != null) e.block.f(s);
        return s.values;
    }

    /** The click handler set directly or through a clickable modifier. */
    public tm0 click() {
        if (onClick != null) return onClick;
        for (ModElement e : elements()) if (e.kind == ModElement.CLICK && e.enabled) return (tm0) e.handler;
        return null;
    }

    /** Swipe/drag handlers (pointer input) set through the modifier. */
    public List<ModElement> gestures() {
        List<ModElement> out = new ArrayList<>();
        for (ModElement e : elements()) if (e.kind == ModElement.POINTER) out.add(e);
        return out;
    }

    public UiNode findByTag(String tag) {
        if (tag.equals(tag())) return this;
        for (UiNode c : children) { UiNode f = c.findByTag(tag); if (f != null) return f; }
        return null;
    }

    public UiNode findByText(String t) {
        if (t.equals(text)) return this;
        for (UiNode c : children) { UiNode f = c.findByText(t); if (f != null) return f; }
        return null;
    }

    /** All texts in this subtree, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        addTexts(out);
        return out;
    }

    private void addTexts(List<String> out) {
        if (text != null) out.add(text);
        for (UiNode c : children) c.addTexts(out);
    }

    /** Plain-text dump: one line per node with type, tag, text and state. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        boolean plain = "layout".equals(type) && tag() == null && text == null && click() == null;
        int d = depth;
        if (!plain) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(type);
            String tag = tag();
            if (tag != null) sb.append(" #").append(tag);
            if (text != null) sb.append(" \"").append(text).append('"');
            if ("switch".equals(type)) sb.append(checked ? " [on]" : " [off]");
            if (!enabled) sb.append(" [disabled]");
            if (click() != null && !"button".equals(type)) sb.append(" [clickable]");
            Object desc = props.get("contentDescription");
            if (desc != null) sb.append(" (").append(desc).append(')');
            sb.append('\n');
            d++;
        }
        for (UiNode c : children) c.dump(sb, d);
    }

    @Override
    public String toString() { return dump(); }
}
