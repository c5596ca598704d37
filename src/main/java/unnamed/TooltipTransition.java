/*
 * Each call to a() wraps the held tooltip state in a new Transition, so no instance is shared
 * between calls.
 */
package unnamed;

/** Kind 0: Helpers.stateContainer's transition over its tooltip state. */
public final class TooltipTransition implements tm0 {
    public final TooltipState a;
    public final byte b;

    public TooltipTransition(TooltipState state, byte kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public Object a() {
        return new Transition(a);
    }
}
