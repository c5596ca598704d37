/*
 * Bridges pointer input to a tap gesture: each invoke builds a fresh TapGestureBody from the
 * stored handler and filter and runs it through ErrorUtils.j with the scope and continuation,
 * passing the continuation on so the call may suspend.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputHandler implements PointerInputEventHandler {
	public final TapHandler handler;
	public final TapFilter filter;

	public PointerInputHandler(TapHandler handler, TapFilter filter) { this.handler = handler; this.filter = filter; }

	/**
	 * A suspended result is passed through; any completed result is replaced by Unit.INSTANCE.
	 */
	@Override public /* override */ Object invoke(PointerInputScope scope, hy continuation) { Object result = ErrorUtils.j(scope, new TapGestureBody(this.handler, this.filter, null, (byte) 2), continuation); if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result; return Unit.INSTANCE; }
}
