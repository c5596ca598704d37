package unnamed

import android.os.Looper
import com.example.research.ReSearchApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/** The application Robolectric started, as the Android host starts it. */
fun app() = RuntimeEnvironment.getApplication() as ReSearchApplication

/** Runs the main looper until [probe] gives a value (5 s at most). */
fun <T : Any> waitFor(probe: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(10)
    }
}

/** Empties the process-wide preferences store, which outlives one test's application. */
fun clearSettings() = runBlocking { AboutComposables.getSharedInstance(app()).edit { it.a.clear() } }
