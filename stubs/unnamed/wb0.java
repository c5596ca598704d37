package unnamed;

// Stands in for kotlinx's FlowCollector as kept in a collecting frame.
public interface wb0 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
