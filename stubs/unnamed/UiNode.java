/*
 * Unlike Compose's LayoutNode, which measures, places and draws, a node here only holds recorded
 * values; nothing in this class measures it, and policy and locals are kept as given without being
 * used here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A node of the tree the composer records (Compose's LayoutNode as far as the app needs it): type
// layout/text/icon/switch/button/list/dialog/textfield, its modifier, values, handlers, children.
public class UiNode {
    public String type, text;
    public Modifier modifier = ModifierCompanion.e;
    public Object policy, locals;
    public int keyHash;
    public boolean checked, enabled = true;
    public tm0 onClick, onDismiss;
    public en0 onChange;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode(String type) { this.type = type; }

    public void setModifier(Object m) { modifier = m == null ? ModifierCompanion.e : (Modifier) m; }
    public void setPolicy(Object p) { policy = p; }
    public void setLocals(Object l) { locals = l; }
    public void setKeyHash(Object h) { keyHash = (Integer) h; }

    public List<ModElement> elements() {
        List<ModElement> out = new ArrayList<>();
        modifier.collect(out);
        return out;
    }

    private ModElement first(int kind) {
        for (ModElement e : elements()) if (e.kind == kind && e.enabled) return e;
        return null;
    }

    public String tag() {
        ModElement e = first(ModElement.TAG);
        return e != null ? (String) e.value : (String) semantics().get("testTag");
    }

    public Map<String, Object> semantics() {
        ModElement.Semantics s = new ModElement.Semantics();
        for (ModElement e : elements()) if (e.kind == ModElement.SEMANTICS) e.block.f(s);
        return s.values;
    }

    public tm0 click() {
        ModElement e = first(ModElement.CLICK);
        return onClick != null ? onClick : e != null ? (tm0) e.handler : null;
    }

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

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (text != null) out.add(text);
        for (UiNode c : children) out.addAll(c.texts());
        return out;
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        String tag = tag();
        if (!"layout".equals(type) || tag != null || click() != null) {
            sb.append("  ".repeat(depth)).append(type);
            if (tag != null) sb.append(" #").append(tag);
            if (text != null) sb.append(" \"").append(text).append('"');
            if ("switch".equals(type)) sb.append(checked ? " [on]" : " [off]");
            if (!enabled) sb.append(" [disabled]");
            if (click() != null) sb.append(" [click]");
            Object desc = props.getOrDefault("contentDescription", semantics().get("contentDescription"));
            if (desc != null) sb.append(" (").append(desc).append(')');
            sb.append('\n');
            depth++;
        }
        for (UiNode c : children) c.dump(sb, depth);
    }
}
