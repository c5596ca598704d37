package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stands in for Compose's PlatformHapticFeedback: feedback through the host view (type 9 is a tick). */
public final class cs1 implements op0 {
    public final View a;

    public cs1(View view) {
        this.a = view;
    }

    @Override
    public void a(int type) {
        a.performHapticFeedback(type == 9 ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.LONG_PRESS);
    }
}
