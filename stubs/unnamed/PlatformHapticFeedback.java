package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stands in for Compose's PlatformHapticFeedback: feedback through the host view (type 9 is a tick). */
public final class PlatformHapticFeedback implements HapticFeedback {
    public final View a;

    public PlatformHapticFeedback(View view) {
        this.a = view;
    }

    @Override
    public void a(int type) {
        a.performHapticFeedback(type == 9 ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.LONG_PRESS);
    }
}
