package unnamed;

import kotlin.Unit;

// Stands in for Compose UI's SubcomposeLayoutState: a the slot reuse policy; c, d, e the node
// setters for the state, the parent composition and the measure policy; b counts applied passes.
public final class SubcomposeLayoutState {
    public final ig1 a;
    public int b;
    public final in0 c = (node, v) -> { ((UiNode) node).props.put("subcomposeState", v); return Unit.INSTANCE; };
    public final in0 d = (node, v) -> { ((UiNode) node).props.put("compositionContext", v); return Unit.INSTANCE; };
    public final in0 e = (node, v) -> { ((UiNode) node).setPolicy(v); return Unit.INSTANCE; };

    public SubcomposeLayoutState(ig1 policy) { this.a = policy; }
}
