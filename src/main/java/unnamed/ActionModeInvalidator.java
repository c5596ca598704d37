/*
 * Carries out toolbar actions chosen by mode: running a task on the view's thread, refreshing the
 * shown action mode or its content rect, or calling view.e.e() and returning a DisposeCallback
 * with mode 3.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

/**
 * Callbacks acting on the view and its platform [ActionMode].
 *
 * Each instance captures its type via [mode], eliminating the need for subclasses.
 */
public final class ActionModeInvalidator implements en0 {

	public final byte mode;
	public final AndroidTextToolbar view;

	public ActionModeInvalidator(AndroidTextToolbar view, byte mode) { this.mode = mode; this.view = view; }
	/**
	 * Mode 0 runs the task inline when the view handler's looper is the caller's, and posts it
	 * otherwise; with no handler it runs inline only if the calling thread has no looper either.
	 * Modes 1 and 2 do nothing when no action mode is shown.
	 */
	@Override public /* override */ Object f(Object o) { byte mode = this.mode; Unit unit = Unit.INSTANCE; AndroidTextToolbar view = this.view; switch (mode) { case 0: { tm0 task = (tm0) o; View androidView = view.a; Handler handler = androidView.getHandler(); Looper looper = handler != null ? handler.getLooper() : null; if (looper == Looper.myLooper()) task.a(); else { Handler postHandler = androidView.getHandler(); if (postHandler != null) postHandler.post(new TaskRunnable(task, (byte) 1)); } return unit; } case 1: { ActionMode actionMode = view.h; if (actionMode != null) actionMode.invalidate(); return unit; } case 2: { ActionMode actionMode = view.h; if (actionMode != null) actionMode.invalidateContentRect(); return unit; } default: { a90 argument = (a90) o; view.e.e(); return new DisposeCallback(view, (byte) 3); } } }
}
