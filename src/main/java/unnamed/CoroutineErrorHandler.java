/*
 * Built with ty.P, this handler ignores every exception passed to r, and _preHandler starts as the
 * instance itself.
 */
package unnamed;

public final class CoroutineErrorHandler extends q1 implements ty {
	
	private volatile Object _preHandler;
	
	public CoroutineErrorHandler() { 
		super(ty.P);
		this._preHandler = this;
	}
	@Override public /* override */ void r(py context, Throwable exception) { }
}
