// Stands in for OkHttp's call dispatching and request-builder internals (async call, real call,
// thread factory, client name, URL parsing, header checks, empty tags), over served OkHttp types.
package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** A call and the client it runs on; its dispatcher is a SearchIndexLoader of the dispatcher kind. */
class CallHandle(@JvmField val originalRequest: Request, @JvmField val client: Client) {
    class Client(@JvmField val dispatcher: SearchIndexLoader)

    @JvmField var failure: IOException? = null

    fun finishWithError(e: IOException) {
        failure = e
    }
}

/** An enqueued call: runs [work], then frees its slot in the dispatcher. */
class QueuedCall(@JvmField val call: CallHandle, @JvmField val responseCallback: Callback, private val work: Runnable) : Runnable {
    fun interface Callback {
        fun onFailure(call: CallHandle, e: IOException)
    }

    @Volatile @JvmField var callsPerHost = AtomicInteger(0)

    override fun run() {
        try {
            work.run()
        } finally {
            call.client.dispatcher.promoteCalls(finishedQueued = this)
        }
    }
}

class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { isDaemon = daemon }
}

object NetUtil {
    const val clientName = "OkHttp"
}

class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("url == null")
}

object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        name.forEachIndexed { i, c -> require(c in '\u0021'..'\u007e') { "Unexpected char ${c.code} at $i in header name: $name" } }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        value.forEachIndexed { i, c -> require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char ${c.code} at $i in $name value" } }
    }

    @JvmStatic
    fun addLenient(headers: MultiHolder, name: String, value: String) {
        (headers.content as Headers.Builder).addUnsafeNonAscii(name, value)
    }
}

object SharedDefaults {
    @JvmField val emptyTags: Map<Class<*>, Any> = emptyMap()
}
