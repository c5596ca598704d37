// Stands in for the dictionary download server: a small HTTP/1.1 file server on loopback that
// serves the dictionary files given to it (GET and HEAD; 404 for any other path).
package unnamed

import java.io.File
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class DictionaryServer : AutoCloseable {
    /**
     * One served file: its bytes, content type, whether the connection is cut halfway through the
     * body, and a pause after each 8 KiB written (to download slowly).
     */
    class Entry(val bytes: ByteArray, val contentType: String, val cutMidBody: Boolean, val pauseMillis: Long)

    private val files = ConcurrentHashMap<String, Entry>()
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** Requests served so far, as "METHOD /path". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val baseUrl: String get() = "http://127.0.0.1:${socket.localPort}"

    init {
        thread(isDaemon = true, name = "dictionary-server") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) {
                    try {
                        client.use { handle(it) }
                    } catch (e: java.io.IOException) {
                        // the client went away
                    }
                }
            }
        }
    }

    fun serve(path: String, file: File, contentType: String = typeOf(file.name), cutMidBody: Boolean = false, pauseMillis: Long = 0) =
        serve(path, file.readBytes(), contentType, cutMidBody, pauseMillis)

    fun serve(path: String, bytes: ByteArray, contentType: String = typeOf(path), cutMidBody: Boolean = false, pauseMillis: Long = 0) = apply {
        files["/" + path.trimStart('/')] = Entry(bytes, contentType, cutMidBody, pauseMillis)
    }

    /** Points the app's download endpoints (Endpoints.primary/secondary) at this server. */
    fun useForDownloads(secondary: String? = null) = apply {
        System.setProperty(Endpoints.PRIMARY_PROPERTY, baseUrl)
        if (secondary != null) System.setProperty(Endpoints.SECONDARY_PROPERTY, secondary) else System.clearProperty(Endpoints.SECONDARY_PROPERTY)
    }

    override fun close() = socket.close()

    private fun handle(client: Socket) {
        val input = client.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val line = input.readLine() ?: return
        while (!input.readLine().isNullOrEmpty()) Unit
        val parts = line.split(" ")
        val method = parts.getOrElse(0) { "" }
        val path = parts.getOrElse(1) { "/" }.substringBefore('?')
        requests.add("$method $path")
        val out = client.getOutputStream()
        val entry = files[path]
        if (entry == null || (method != "GET" && method != "HEAD")) {
            val body = "Not Found".toByteArray()
            head(out, if (entry == null) "404 Not Found" else "405 Method Not Allowed", "text/plain", body.size)
            if (method != "HEAD") out.write(body)
        } else {
            head(out, "200 OK", entry.contentType, entry.bytes.size)
            val end = if (method != "GET") 0 else if (entry.cutMidBody) entry.bytes.size / 2 else entry.bytes.size
            for (from in 0 until end step 8192) {
                out.write(entry.bytes, from, minOf(8192, end - from))
                if (entry.pauseMillis > 0) Thread.sleep(entry.pauseMillis)
            }
        }
        out.flush()
    }

    private fun head(out: OutputStream, status: String, type: String, length: Int) = out.write(
        "HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: $length\r\nConnection: close\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
    )

    private fun typeOf(name: String) = when {
        name.endsWith(".gz") || name.endsWith(".dz") -> "application/gzip"
        else -> "text/plain; charset=utf-8"
    }
}
