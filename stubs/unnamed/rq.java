// Stands in for a kotlinx flow facade: k = asStateFlow, O = stateIn (returns a read-only uy1),
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class rq {

    public static uy1 k(MutableStateFlow flow) { return new uy1(flow); }

    public static uy1 O(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new uy1(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static g9 o(Flow upstream) {
        int replay = 1;
        return new g9(Math.max(replay, 64) - replay, upstream, dn.SUSPEND, bf0.e);
    }
}
