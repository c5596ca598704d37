/*
 * Supplies gesture thresholds from a wrapped ViewConfiguration, using static timeouts, and fixed
 * values where the platform lacks a setting.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements oz2 {
	public final ViewConfiguration a;

	public AndroidViewConfiguration(ViewConfiguration a) { this.a = a; }
@Override public /* override */ long d() { return ViewConfiguration.getLongPressTimeout(); }
	@Override public /* override */ float e() { return a.getScaledTouchSlop(); }
	/**
	 * Handwriting slop exists only from API 34, so older devices get 2.0.
	 */
	@Override public /* override */ float f() { return Build.VERSION.SDK_INT >= 34 ? a.getScaledHandwritingSlop() : 2.0f; }
	/**
	 * A constant 40, not read from the configuration.
	 */
	@Override public /* override */ long c() { return 40L; }
	@Override public /* override */ float a() { return a.getScaledMaximumFlingVelocity(); }
	@Override public /* override */ float g() { return Build.VERSION.SDK_INT >= 34 ? a.getScaledHandwritingGestureLineMargin() : 16.0f; }
	@Override public /* override */ long b() { return ViewConfiguration.getDoubleTapTimeout(); }
}
