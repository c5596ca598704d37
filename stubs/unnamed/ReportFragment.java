/*
 * The fragment callbacks feed only the activity's registry, while androidx's ReportFragment also
 * reports create, start and resume to a process-lifecycle listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

// Stands in for androidx.lifecycle's ReportFragment: hands the activity's lifecycle events to its
// registry (when the activity is a b51): through the activity callbacks (a) from API 29, else
// through this headless fragment's own callbacks.
public final class ReportFragment extends Fragment {
    static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof b51) ((b51) activity).g().handleLifecycleEvent(event);
    }

    private void own(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) dispatch(getActivity(), event);
    }

    @Override public void onActivityCreated(Bundle state) { super.onActivityCreated(state); own(Lifecycle.Event.ON_CREATE); }
    @Override public void onStart() { super.onStart(); own(Lifecycle.Event.ON_START); }
    @Override public void onResume() { super.onResume(); own(Lifecycle.Event.ON_RESUME); }
    @Override public void onPause() { super.onPause(); own(Lifecycle.Event.ON_PAUSE); }
    @Override public void onStop() { super.onStop(); own(Lifecycle.Event.ON_STOP); }
    @Override public void onDestroy() { super.onDestroy(); own(Lifecycle.Event.ON_DESTROY); }

    // Stands in for ReportFragment.LifecycleCallbacks (API 29+).
    public static final class a implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityPostCreated(Activity activity, Bundle state) { dispatch(activity, Lifecycle.Event.ON_CREATE); }
        @Override public void onActivityPostStarted(Activity activity) { dispatch(activity, Lifecycle.Event.ON_START); }
        @Override public void onActivityPostResumed(Activity activity) { dispatch(activity, Lifecycle.Event.ON_RESUME); }
        @Override public void onActivityPrePaused(Activity activity) { dispatch(activity, Lifecycle.Event.ON_PAUSE); }
        @Override public void onActivityPreStopped(Activity activity) { dispatch(activity, Lifecycle.Event.ON_STOP); }
        @Override public void onActivityPreDestroyed(Activity activity) { dispatch(activity, Lifecycle.Event.ON_DESTROY); }
        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
