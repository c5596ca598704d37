package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Documents resolved by uri, and a wait for a file state to settle. */
open class CacheRegistry {
    @JvmField
    val entries: MutableMap<Uri, DocumentFile> = ConcurrentHashMap()

    /** Waits while [condition] holds, at most about a second. */
    suspend fun awaitCondition(condition: () -> Boolean) {
        var tries = 0
        while (condition() && tries++ < 100) delay(10)
    }
}

/** Finds, creates and deletes documents: file uris as [RawDocumentFile], content uris as [SingleDocumentFile]. */
class DocumentResolver(private val context: Context? = null) : CacheRegistry() {
    @JvmField
    val cache = entries

    fun resolve(uri: Uri): DocumentFile? = cache[uri] ?: when {
        uri.scheme == "file" || uri.scheme == null -> LambdaTask(10.toByte(), null, uri).t(Unit) as DocumentFile?
        context != null -> SingleDocumentFile().apply { a = context; b = uri }
        else -> null
    }?.also { cache[uri] = it }

    fun getDocument(uri: Uri): DocumentFile? = resolve(uri)

    fun findFile(uri: Uri): DocumentFile? = resolve(uri)?.takeIf { it.b() }

    fun findFile(directory: Uri, name: String): DocumentFile? =
        directory.path?.let { File(it, name) }?.takeIf { it.exists() }?.let { resolve(Uri.fromFile(it)) }

    suspend fun createFile(directory: Uri, name: String, overwrite: Boolean): Uri? {
        cache.remove(Uri.fromFile(File(directory.path ?: return null, name)))
        return coroutineScope { CacheFileCreator(name, directory, overwrite, this@DocumentResolver)(this) }
    }

    fun deleteFile(directory: Uri, name: String): Boolean {
        val file = File(directory.path ?: return false, name)
        cache.remove(Uri.fromFile(file))
        return !file.exists() || file.delete()
    }

    /** The named children of a folder (LambdaTask body 11). */
    @Suppress("UNCHECKED_CAST")
    suspend fun listFolder(uri: Uri): List<DocumentItem> =
        withContext(Dispatchers.IO) { LambdaTask(this@DocumentResolver, uri, null, 11.toByte()).t(Unit) as List<DocumentItem> }
}

fun DocumentFile.exists(): Boolean = b()

fun DocumentFile.delete(): Boolean = a()

fun DocumentFile.documentUri(): Uri = d()

fun DocumentFile.length(): Long = when (this) {
    is RawDocumentFile -> a.length()
    is SingleDocumentFile -> try {
        a.contentResolver.query(b, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        } ?: 0L
    } catch (e: Exception) {
        0L
    }
    else -> 0L
}

/** Two collaborators handed on together (the application and a [DocumentResolver]). */
open class MultiTypeHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?) {
    open val client: HttpClient
        get() = (primary as com.example.research.ReSearchApplication).okHttpClient

    /** Whether [organization]'s dictionary answers at [endpoint]. */
    fun check(organization: Organization, endpoint: String): Availability {
        val url = OrganizationCompanion.resolve(endpoint, organization.address) ?: return Availability.NOT_FOUND
        return try {
            val builder = SearchIndexLoader(7)
            builder.normalizeUrl(url)
            builder.setMethod("HEAD")
            HttpCall(client, HttpRequest(builder)).execute().use {
                when {
                    it.isSuccessful -> Availability.AVAILABLE
                    it.code in 400..499 -> Availability.NOT_FOUND
                    else -> Availability.UNKNOWN
                }
            }
        } catch (e: Exception) {
            if (NetworkUtils.isNetworkError(e)) Availability.NOT_FOUND else Availability.UNKNOWN
        }
    }

    /** [check] on the primary endpoint, then on the secondary one (LambdaTask body 4). */
    suspend fun availability(organization: Organization): Availability =
        withContext(Dispatchers.IO) { LambdaTask(this@MultiTypeHolder, organization, null, 4.toByte()).t(Unit) as Availability }
}

private val sharedPainter by lazy { DragHandlePainter(0) }

val DragHandlePainter.Companion.instance: DragHandlePainter
    get() = sharedPainter

/** Deletes the document at [uri] (LambdaTask body 1), also in a cancelled job; the result says whether that failed. */
suspend fun DragHandlePainter.delete(context: Context, uri: Uri): Any? =
    withContext(NonCancellable + Dispatchers.IO) { LambdaTask(uri, context, null, 1.toByte()).t(Unit) }

enum class TextEncoding { UTF8, UTF16LE, UTF16BE, NONE }

/** Reads a byte order mark: a UTF-8 one is consumed, any other is left in the stream. */
fun BufferedInputStream.detectBom(): TextEncoding {
    mark(3)
    val b0 = read()
    val b1 = read()
    if (b0 == 0xEF && b1 == 0xBB && read() == 0xBF) return TextEncoding.UTF8
    reset()
    return when {
        b0 == 0xFF && b1 == 0xFE -> TextEncoding.UTF16LE
        b0 == 0xFE && b1 == 0xFF -> TextEncoding.UTF16BE
        else -> TextEncoding.NONE
    }
}

fun interface ProgressCallback {
    fun onProgress(progress: Float)
}

/** A mutable int shared with a running task. */
class ReadCounter {
    @JvmField
    var value = 0

    @JvmField
    var id = 0
}

/** The last progress a [ProgressListener] saw. */
class ProgressMarker {
    @Volatile
    var progress = 0f
}

/**
 * Hands progress (0..1) on to [callback] once per whole percent ([lastPercent]); [marker] keeps the
 * latest value and [lastQuarter] the last 25 % step reached.
 */
open class ProgressListener(
    private val lastPercent: ReadCounter?,
    private val marker: ProgressMarker?,
    private val callback: ProgressCallback?,
    private val lastQuarter: ReadCounter?,
    private val kind: Byte,
) {
    open fun onProgress(progress: Float) {
        marker?.progress = progress
        val percent = (progress * 100).toInt()
        if (lastQuarter != null && percent - lastQuarter.value >= 25) lastQuarter.value = percent / 25 * 25
        if (lastPercent != null) {
            if (percent == lastPercent.value) return
            lastPercent.value = percent
        }
        callback?.onProgress(progress)
    }
}

object CommonUtils {
    class ReadOnly<T>(val flow: StateFlow<T>)

    fun <T> readOnly(flow: MutableStateFlow<T>): ReadOnly<T> = ReadOnly(flow.asStateFlow())

    /** Writes [input] as dictzip to [output]; a failure, cancellation included, comes back as a failed Result. */
    fun compress(input: InputStream, output: OutputStream, size: Long, name: String, listener: ProgressListener): Result<Unit> =
        runCatching { DictZip.compress(input, output, size, name) { listener.onProgress(it) } }
}

/** Sets the flow's value; with [expected] given, only while it still holds that value. */
fun <T> MutableStateFlow<T>.update(expected: T?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}
