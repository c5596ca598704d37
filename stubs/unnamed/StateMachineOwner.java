package unnamed;

// Stands in for the owner of a suspend function's state machine (SuspendedCall): a(arg, frame) runs it.
public interface StateMachineOwner {
    Object a(Object argument, iy frame);
}
