package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Stands in for kotlinx.coroutines' ChannelFlowOperatorImpl: the upstream flow buffered (capacity,
// overflow; -3 "optional channel" buffers by default) and collected in the given context.
public final class ChannelFlowOperatorImpl implements hj0<Object> {
    private final Flow<Object> f;

    @SuppressWarnings("unchecked")
    public ChannelFlowOperatorImpl(int capacity, dn onBufferOverflow, py context, Flow flow) {
        this.f = FlowKt.flowOn(FlowKt.buffer((Flow<Object>) flow, capacity == -3 ? -2 : capacity, onBufferOverflow.x()), (CoroutineContext) context);
    }

    @Override public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) { return f.collect(collector, continuation); }
}
