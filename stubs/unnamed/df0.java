// Stands in for kotlin.collections.EmptyList: e = the real empty list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class df0 {
    public static final List<Object> e = CollectionsKt.emptyList();

}
