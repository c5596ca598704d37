// Stands in for OkHttp's OkHttpClient, OkHttpClient.Builder, Protocol, Call, Request and Response
// (short names of the app's build): thin adapters over the served OkHttp 4.12.0.
package unnamed

import java.io.Closeable
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

typealias Protocol = okhttp3.Protocol

class HttpClient(@JvmField val raw: OkHttpClient)

class HttpClientBuilder {
    private val builder = OkHttpClient.Builder()

    fun protocols(protocols: List<Protocol>) = apply { builder.protocols(protocols) }

    fun build() = HttpClient(builder.build())
}

/** The request a SearchIndexLoader(7) request builder describes (url, method, headers). */
class HttpRequest(builder: SearchIndexLoader) {
    @JvmField
    val raw: Request = Request.Builder()
        .url(builder.primary as HttpUrl)
        .method(builder.secondary as String, null)
        .headers(((builder.tertiary as MultiHolder).content as Headers.Builder).build())
        .build()
}

class HttpCall(client: HttpClient, request: HttpRequest) {
    @JvmField
    val raw: okhttp3.Call = client.raw.newCall(request.raw)

    fun execute() = HttpResponse(raw.execute())

    fun cancel() = raw.cancel()
}

class HttpResponse(@JvmField val raw: Response) : Closeable {
    val isSuccessful: Boolean get() = raw.isSuccessful
    val code: Int get() = raw.code
    val body: ResponseBody get() = raw.body!!

    override fun close() = raw.close()
}

/** Request.Builder.url(String): http(s), with ws(s) mapped to http(s). */
fun SearchIndexLoader.normalizeUrl(url: String) = setUrl(url)

/** Request.Builder.header(name, value): replaces the header's earlier values. */
fun SearchIndexLoader.putEntry(name: String, value: String) = header(name, value)
