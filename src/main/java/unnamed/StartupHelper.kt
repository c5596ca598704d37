package unnamed

import android.content.Context
import java.util.concurrent.Executors

/** The work done once at start: the baseline profile is installed in the background. */
class StartupHelper(private val context: Context) {
    fun run() {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            Helpers.installBaselineProfile(context, executor, DiagnosticsCallback(), false)
            executor.shutdown()
        }
    }
}
