/*
 * Continuation frame for CollectorOwner.p1: t stores the resumed value, sets label's high bit and
 * calls p1 again with this frame.
 */
package unnamed;

public final class SuspendingCollector extends iy {
	
	public Object value;
	public wb0 collector;
	public int label;
	public final CollectorOwner owner;
	public cb0 upstream;
	
	public SuspendingCollector(CollectorOwner owner, iy completion) { super(completion); this.owner = owner;}
	@Override public /* override */ Object t(Object value) { this.value = value; this.label = (this.label | 0x80000000); return this.owner.p1(null, this);}
}
