/*
 * Static helpers that connect an Activity to lifecycle handling. One passes an event to d on the
 * e51 returned by g() when the activity is a b51. The other registers ReportFragment callbacks and
 * adds a single tagged ReportFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper {
    public static void attachListener(Activity activity, t41 event) {
        // Activities that are not b51, or whose g() result is not an e51 (null included), are left
        // untouched without error.
        if (activity instanceof b51) {
            e51 lifecycle = ((b51) activity).g();
            if (lifecycle instanceof e51) {
                lifecycle.d(event);
            }
        }
    }

    public static void setupLifecycleDispatch(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportFragment.a());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a repeated call from adding a second ReportFragment.
        // executePendingTransactions runs the commit at once, so the fragment can be found by tag
        // before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
