package unnamed;

import java.util.LinkedHashMap;

// Stands in for Compose's CompositionLocalMap (named form): composition locals to their values.
public class LocalValueMap extends LinkedHashMap<Object, Object> {
}
