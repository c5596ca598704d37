// Stands in for a small library holder of one value by kind: 5 a counter, 20 a header list
// (okhttp3.Headers.Builder), otherwise the value given (a list, a cache map).
package unnamed

import okhttp3.Headers
import java.util.concurrent.atomic.AtomicInteger

class MultiHolder(@JvmField var content: Any?, @JvmField val kind: Byte) {
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            5 -> AtomicInteger(0)
            20 -> Headers.Builder()
            else -> null
        },
        kind,
    )

    /** The entries of a map content. */
    val entries get() = (content as MutableMap<*, *>).entries

    /** The headers (name, value) in order. */
    fun headerPairs(): List<Pair<String, String>> = (content as Headers.Builder).build().toList()

    fun removeAll(name: String) {
        (content as Headers.Builder).removeAll(name)
    }
}
