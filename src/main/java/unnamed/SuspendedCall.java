package unnamed;

public final class SuspendedCall extends iy {
	
	public Object result;
	public int label;
	public final StateMachineOwner owner;
	
	public SuspendedCall(StateMachineOwner owner, iy completion) { super(completion); this.owner = owner;}
	/**
	 * Stores the result, sets label's high bit, re-enters owner.a with this frame and returns what
	 * it returns: its value, or suspension.
	 */
	@Override public /* override */ Object t(Object result) { this.result = result; this.label = (this.label | 0x80000000); return this.owner.a(null, this);}
}
