package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A modifier element of the stand-in: test tag, click, semantics, pointer input, size, padding, or
// another (drawn or laid out) element whose value is only kept.
public final class ModElement implements Modifier {
    public static final int TAG = 1, CLICK = 2, SEMANTICS = 3, POINTER = 4, SIZE = 5, PADDING = 6, OTHER = 7;

    public final int kind;
    public final String name;
    public final Object value, handler;
    public final en0 block;
    public final boolean enabled;
    public final float[] sizes;

    public ModElement(int kind, String name, Object value, Object handler, en0 block, boolean enabled, float... sizes) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.handler = handler;
        this.block = block;
        this.enabled = enabled;
        this.sizes = sizes;
    }

    public static ModElement other(String name, Object value, float... sizes) {
        return new ModElement(OTHER, name, value, null, null, true, sizes);
    }

    /** A semantics block's receiver: properties by name. */
    public static final class Semantics implements SemanticsPropertyReceiver {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public void set(String key, Object value) { values.put(key, value); }

        @Override public void b(SemanticsPropertyKey key, Object value) { set(key.a, value); }
    }
}
