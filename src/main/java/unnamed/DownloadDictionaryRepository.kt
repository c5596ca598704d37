/*
 * Downloads the picked sources' dictionary files into the app's dictionaries folder and prepares
 * them for the dictionary list. The DataRepository steps go in order: resolve keeps selected
 * sources, normalised and one per address; importItems keeps those whose file answers and picks
 * the endpoint; download runs a DownloadBatch; verify prepares the files; rescan reloads the list.
 * The landed queue is the shared state. download clears it, each successful upload adds its file,
 * and verify reads it, so verify must follow download. UploadListener averages each source's
 * progress into the batch figure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

typealias DownloadManager = DownloadDictionaryRepository
typealias FileUploader = DownloadDictionaryRepository

/** What [ProgressController]'s download run (MediaLoadingCoroutine body 4) asks of its library. */
interface DataRepository {
    fun resolve(pending: List<*>, cont: Continuation<Any?>): Any?
    fun importItems(entries: List<*>, cont: Continuation<Any?>): Any?
    fun rescan(cont: Continuation<Any?>): Any?
    suspend fun download(controller: ProgressController, items: List<*>): Result<Unit>
    suspend fun verify(controller: ProgressController): Result<Unit>
}

/**
 * Runs the suspend block against a caller-supplied continuation and returns either its value or
 * the suspension marker. This lets the Continuation-style interface methods be written as ordinary
 * suspend code.
 */
@Suppress("UNCHECKED_CAST")
private fun callSuspend(cont: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont)

class HttpStatusException(message: String, val code: Int) : IOException(message)

class ContentException(message: String) : IOException(message)

/**
 * Downloads the sources' dictionary files into the app's dictionaries folder over [okHttpClient],
 * then prepares them like an import.
 */
class DownloadDictionaryRepository(
    val context: Context,
    val settingsRepository: SettingsRepository,
    sizeFormatter: DocumentResolver,
    okHttpClient: HttpClient,
) : MultiTypeHolder(context, sizeFormatter), DataRepository {
    override val client: HttpClient = okHttpClient
    val resolver: DocumentResolver = sizeFormatter
    private val landed = ConcurrentLinkedQueue<File>()

    val dictionariesDir: File
        get() = File(context.getExternalFilesDir(null), "dictionaries")

    // Cancelling the coroutine cancels the OkHttp call.
    suspend fun executeCall(call: HttpCall): HttpResponse = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.raw.enqueue(object : Callback {
            // If the coroutine was cancelled before this response is delivered, the resume's
            // cancellation handler closes the response so its body is not left open.
            override fun onResponse(call: Call, response: Response) = cont.resume(HttpResponse(response)) { _, _, _ -> response.close() }
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        })
    }

    // Each call starts a fresh DownloadFileCoroutine with the given attempt number and attempt
    // limit.
    suspend fun retry(url: String, uri: Uri, fileName: String, listener: ProgressListener, maxAttempts: Int, attempt: Int): Result<Uri> =
        coroutineScope { DownloadFileCoroutine(url, this@DownloadDictionaryRepository, fileName, uri, attempt, maxAttempts, listener).run(this) }

    fun deleteFile(uri: Uri, fileName: String) = resolver.deleteFile(uri, fileName)

    // Removes both the file at fileUri and a "$fileName.bin" entry in the folder.
    fun removePartialFile(fileUri: Uri?, uri: Uri, fileName: String) {
        fileUri?.path?.let { File(it).delete() }
        resolver.deleteFile(uri, "$fileName.bin")
    }

    /** Downloads [organization]'s file into [directory] from [primary], or [secondary] when missing there. */
    suspend fun upload(organization: Organization, directory: Uri, primary: String, secondary: String, listener: ProgressListener): Result<Uri> {
        val notFound = context.getString(R.string.download_file_not_found)
        val url = OrganizationCompanion.resolve(primary, organization.address) ?: return Result.failure(IOException(notFound))
        val name = fileNameOf(url) ?: return Result.failure(IOException(notFound))
        var result = retry(url, directory, name, listener, MAX_ATTEMPTS, 1)
        // Only an HttpStatusException with code 404 counts as missing. Any other failure is
        // returned unchanged, with no fallback.
        val missing = (result.exceptionOrNull() as? HttpStatusException)?.code == 404
        // For example, if the primary answers 404, secondary differs from primary and the address
        // has a fallback, a second download runs from attempt 1. If the secondary URL does not
        // resolve, the 404 result is kept.
        if (missing && secondary != primary && OrganizationCompanion.hasFallback(organization.address)) {
            OrganizationCompanion.resolve(secondary, organization.address)?.let { result = retry(it, directory, name, listener, MAX_ATTEMPTS, 1) }
        }
        // Only successful downloads with a path are queued for verify.
        result.getOrNull()?.path?.let { landed.add(File(it)) }
        return result
    }

    /** The picked sources, normalised, one per address. */
    override fun resolve(pending: List<*>, cont: Continuation<Any?>): Any? = pending.filterIsInstance<Organization>()
        .filter { it.selected }
        .map { Organization.copy(it, null, OrganizationCompanion.normalize(it.address), 11) }
        .distinctBy { it.address }

    /** The sources whose file answers, with the address of the endpoint that answered. */
    override fun importItems(entries: List<*>, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        // Runs on the IO dispatcher because availability and check make blocking HEAD requests.
        withContext(Dispatchers.IO) { entries.filterIsInstance<Organization>().mapNotNull { org ->
            when (availability(org)) {
                // A NOT_FOUND source is dropped.
                Availability.NOT_FOUND -> null
                else -> {
                    val onPrimary = check(org, Endpoints.primary()) == Availability.AVAILABLE
                    // When the primary is not AVAILABLE (for example UNKNOWN) and the address has
                    // a fallback, the secondary endpoint is used. A null resolve drops the source.
                    val endpoint = if (onPrimary || !OrganizationCompanion.hasFallback(org.address)) Endpoints.primary() else Endpoints.secondary()
                    OrganizationCompanion.resolve(endpoint, org.address)?.let { Organization.copy(org, null, it, 11) }
                }
            }
        } }
    }

    override suspend fun download(controller: ProgressController, items: List<*>): Result<Unit> = coroutineScope {
        // Clearing here keeps verify to files landed in this run only.
        landed.clear()
        dictionariesDir.mkdirs()
        val sources = items.filterIsInstance<Organization>()
        DownloadBatch(sources, { ProgressController.refreshProgress(controller, it) }, this@DownloadDictionaryRepository, Uri.fromFile(dictionariesDir), this)
            .downloadAll()
    }

    /** Prepares each landed file like an import ([prepareDictionary]). */
    override suspend fun verify(controller: ProgressController): Result<Unit> = runCatching {
        // runCatching makes the first failing file end the loop with a failed Result. Files after
        // it are not prepared.
        for (file in landed) prepareDictionary(context as ReSearchApplication, resolver, file) {}
    }

    override fun rescan(cont: Continuation<Any?>): Any? = callSuspend(cont) {
        (context as ReSearchApplication).localDictionaryRepository.loadDictionaries(dictionariesDir.absolutePath)
    }

    // A null or blank last segment makes upload fail with the not-found message.
    private fun fileNameOf(url: String): String? = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() }

    companion object {
        /**
         * The attempt limit upload passes for each URL it tries.
         */
        const val MAX_ATTEMPTS = 3
        const val FILE_RECREATE_DELAY = 100L
        val RETRY_DELAY_UNIT = DurationUnit.SECONDS
        val MAX_RETRY_DELAY = 30.seconds
    }
}

/** The endpoint a batch downloads from first; shared by all its processors. */
fun resolveAuthorName(): String = Endpoints.primary()

/** The endpoint a batch falls back to. */
fun resolveDictionaryName(): String = Endpoints.secondary()

/** Folds one item's progress into the batch's: the mean over [items], keyed by source id in [progress]. */
class UploadListener(
    private val progress: LinkedHashMap<*, *>,
    private val organization: Organization,
    private val items: ArrayList<*>,
    private val callback: Function1<*, *>,
) : ProgressListener(null, null, null, null, 0) {
    @Suppress("UNCHECKED_CAST")
    override fun onProgress(progress: Float) {
        val map = this.progress as MutableMap<String, Any>
        // The write and the sum share one lock, so parallel items cannot interleave between
        // storing a value and averaging.
        val total = synchronized(map) {
            map[organization.id] = progress
            // Sources without a reported value count as 0. The divisor is at least 1, so an empty
            // list yields 0 rather than a division by zero. For example, with three items at 1.0,
            // 0.5 and none reported, the result is 1.5 / 3 = 0.5.
            items.sumOf { ((map[(it as Organization).id] as? Float) ?: 0f).toDouble() } / items.size.coerceAtLeast(1)
        }
        (callback as (Float) -> Unit)(total.toFloat())
    }
}
