// Stands in for kotlinx.coroutines' CoroutineScope(context), delay and isActive as the app calls them.
// Other owners add their own members (isNetworkError, ...) in place.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object NetworkUtils {
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    // Milliseconds, as ErrorUtils.durationOf gives them.
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive
    // Classifies download failures (IMPORTDL), looking through the causes.
    private fun causes(e: Throwable) = generateSequence(e) { it.cause }

    /** A failure of the connection or the transfer, worth retrying. */
    @JvmStatic fun isNetworkError(e: Throwable): Boolean = causes(e).any {
        it is java.net.SocketException || it is java.io.InterruptedIOException || it is java.net.UnknownHostException ||
            it is java.net.ProtocolException || it is java.io.EOFException || it is javax.net.ssl.SSLException
    }

    @JvmStatic fun isSocketTimeout(e: Throwable): Boolean =
        causes(e).any { it is java.net.SocketTimeoutException } && !isConnectTimeout(e)

    @JvmStatic fun isConnectTimeout(e: Throwable): Boolean = causes(e).any {
        (it is java.net.SocketTimeoutException || it is java.net.ConnectException) && it.message.orEmpty().contains("connect", true) &&
            it.message.orEmpty().contains("timed out", true)
    }

    @JvmStatic fun isConnectionReset(e: Throwable): Boolean = causes(e).any {
        it is java.net.SocketException && (it.message.orEmpty().contains("reset", true) || it.message.orEmpty().contains("broken pipe", true))
    }
}
