package unnamed

import android.content.Context
import android.net.Uri

import com.example.research.R

import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * Performs one attempt at downloading url into a document named fileName under the tree uri,
 * reporting progress to listener; attempt and maxAttempts decide whether a network failure leads
 * to another attempt through downloadManager.
 */
class DownloadFileCoroutine(
    private val url: String,
    private val downloadManager: DownloadManager,
    private val fileName: String,
    private val uri: Uri,
    private val attempt: Int,
    private val maxAttempts: Int,
    private val listener: ProgressListener
) {

    /**
     * Expected failures (bad HTTP status, wrong content, file creation problems, empty or short
     * files) come back as Result.failure, but cancellation is rethrown. A network error while
     * attempt is below maxAttempts waits, then returns whatever downloadManager.retry produces for
     * attempt + 1.
     */
    suspend fun run(scope: CoroutineScope): Result<Uri> {
        val context: Context = downloadManager.context
        val resolver: DocumentResolver = downloadManager.resolver
        var fileUri: Uri? = null
        var call: HttpCall? = null
        var response: HttpResponse? = null
        var outputStream: OutputStream? = null
        try {
            // Checking before the request means a scope that is already cancelled never opens a
            // connection.
            scope.ensureActive()
            val builder = SearchIndexLoader(7)
            builder.normalizeUrl(url)
            builder.putEntry("Cache-Control", "no-cache, no-store, must-revalidate")
            val request = HttpRequest(builder)
            call = HttpCall(downloadManager.client, request)
            val result = downloadManager.executeCall(call)
            response = result
            // For a failed status the response is closed before returning, so the connection is
            // not held open. Only 403, 404 and the listed 5xx codes get their own message; any
            // other code is formatted into the generic error string.
            if (!result.isSuccessful) {
                result.close()
                val status = result.code
                val message: String = when (status) {
                    403 -> context.getString(R.string.download_file_forbidden)
                    404 -> context.getString(R.string.download_file_not_found)
                    500, 502, 503, 504 -> context.getString(R.string.download_server_error)
                    else -> context.getString(R.string.download_file_error, status)
                }
                return Result.failure(HttpStatusException(message, result.code))
            }
            scope.ensureActive()
            val body = result.body
            // The extension check is case-insensitive, so "DATA.GZ" is also treated as gzip and
            // gets both the content-type check and the magic-byte check.
            val isGzip = fileName.lowercase(Locale.ROOT).endsWith(".gz")
            // a text response for a .gz file is an error page, not the archive
            if (isGzip && body.contentType()?.type == "text") {
                result.close()
                val message = context.getString(R.string.download_file_not_found)
                return Result.failure(ContentException(message))
            }
            // The content length may be zero or negative when the server does not give a usable
            // size; the progress updates and the short-file check below both run only when it is
            // positive.
            val totalBytes = body.contentLength()
            fileUri = resolver.createFile(uri, fileName, true)
            // If the first create returns null, the existing file of that name is deleted, and one
            // more create is tried after FILE_RECREATE_DELAY before the attempt fails.
            if (fileUri == null) {
                resolver.deleteFile(uri, fileName)
                delay(DownloadManager.FILE_RECREATE_DELAY)
                fileUri = resolver.createFile(uri, fileName, true)
                if (fileUri == null) {
                    result.close()
                    val message = context.getString(R.string.download_failed_create_file, fileName)
                    return Result.failure(IOException(message))
                }
            }
            // Mode "wt" opens for writing and truncates, so no earlier content is left past the
            // new end of the file.
            val output = context.contentResolver.openOutputStream(fileUri, "wt")
            if (output == null) {
                result.close()
                val message = context.getString(R.string.download_failed_open_output_stream, fileName)
                return Result.failure(IOException(message))
            }
            outputStream = output
            output.use { out ->
                body.source().inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    var bytesCopied: Int
                    var totalCopied: Long = 0
                    var lastYieldAt: Long = 0
                    // 262144 bytes is 32 reads of the 8192-byte buffer, so the copy yields about
                    // once every 32 full reads.
                    val yieldInterval = 262144L
                    var lastPercent = -1
                    while ((input.read(buffer).also { bytesCopied = it }) != -1) {
                        scope.ensureActive()
                        // Only the first chunk that holds data is checked. It must hold at least
                        // two bytes, starting with the magic pair. Otherwise a ContentException is
                        // thrown, which the catch block turns into a failure without retrying.
                        if (isGzip && totalCopied == 0L && bytesCopied > 0) {
                            // gzip data starts with the magic bytes 1f 8b
                            val hasGzipMagic = bytesCopied >= 2 &&
                                buffer[0] == 0x1f.toByte() && buffer[1] == 0x8b.toByte()
                            if (!hasGzipMagic) {
                                val message = context.getString(R.string.download_file_not_found)
                                throw ContentException(message)
                            }
                        }
                        out.write(buffer, 0, bytesCopied)
                        totalCopied += bytesCopied.toLong()
                        if (totalBytes > 0) {
                            val progress = totalCopied.toFloat() / totalBytes
                            val percent = (progress * 100.0f).toInt()
                            // Progress is sent only when the whole percent changes, which limits
                            // callbacks to about one hundred. For example, with totalBytes
                            // 1,000,000, the first read gives 0.8192% (percent 0) and the second
                            // gives 1.6384% (percent 1), which triggers a callback.
                            if (percent != lastPercent || percent >= 100) {
                                listener.onProgress(progress)
                                lastPercent = percent
                            }
                        }
                        // let other coroutines run every few hundred kilobytes
                        if (totalCopied - lastYieldAt >= yieldInterval) {
                            lastYieldAt = totalCopied
                            yield()
                        }
                    }
                }
            }
            result.close()
            val document = resolver.findFile(fileUri)
            // If the document cannot be found afterwards, the size checks are skipped and the URI
            // is still returned as a success.
            if (document != null && document.exists()) {
                val length = document.length()
                if (length == 0L) {
                    document.delete()
                    val message = context.getString(R.string.download_file_empty)
                    return Result.failure(IOException(message))
                }
                // A file smaller than the announced length, such as 900 bytes of 1,000, is deleted
                // and reported as incomplete.
                if (totalBytes > 0 && length < totalBytes) {
                    document.delete()
                    val message = context.getString(R.string.download_file_incomplete)
                    return Result.failure(IOException(message))
                }
            }
            return Result.success(fileUri)
        } catch (error: Exception) {
            // Cleanup comes first, so every branch below starts with the call cancelled and the
            // streams closed.
            call?.cancel()
            response?.close()
            outputStream?.close()
            // If the coroutine is no longer active, any error is treated as cancellation. The
            // partial file is removed and the error is rethrown, so cancellation reaches the
            // caller instead of being wrapped in a Result.
            if (error is CancellationException || !coroutineContext.isActive) {
                downloadManager.deleteFile(uri, fileName)
                downloadManager.removePartialFile(fileUri, uri, fileName)
                throw error
            }
            // Content errors mean the server sent the wrong kind of data, so they fail at once
            // without a retry.
            if (error is ContentException) {
                downloadManager.deleteFile(uri, fileName)
                downloadManager.removePartialFile(fileUri, uri, fileName)
                return Result.failure(error)
            }
            if (NetworkUtils.isNetworkError(error) && attempt < maxAttempts) {
                downloadManager.deleteFile(uri, fileName)
                downloadManager.removePartialFile(fileUri, uri, fileName)
                // exponential backoff, capped at the maximum retry delay
                val backoff = (1 shl attempt).toDuration(DownloadManager.RETRY_DELAY_UNIT)
                    .coerceAtMost(DownloadManager.MAX_RETRY_DELAY)
                // For attempt 3, the backoff is 1 shl 3 = 8 units of RETRY_DELAY_UNIT, unless that
                // exceeds MAX_RETRY_DELAY.
                delay(backoff)
                return downloadManager.retry(url, uri, fileName, listener, maxAttempts, attempt + 1)
            }
            downloadManager.deleteFile(uri, fileName)
            downloadManager.removePartialFile(fileUri, uri, fileName)
            // Order matters here: the specific timeout and reset checks come before the general
            // network check. Otherwise the general check would match first and hide the more
            // precise message. The original error is kept as the cause.
            val mappedMessage: String = if (NetworkUtils.isSocketTimeout(error)) {
                context.getString(R.string.download_timeout)
            } else if (NetworkUtils.isConnectTimeout(error)) {
                context.getString(R.string.download_connection_timeout)
            } else if (NetworkUtils.isConnectionReset(error)) {
                context.getString(R.string.download_connection_reset)
            } else if (error is SecurityException) {
                context.getString(R.string.download_no_write_permission)
            } else if (NetworkUtils.isNetworkError(error)) {
                context.getString(R.string.download_network_failed)
            } else {
                context.getString(R.string.download_error)
            }
            return Result.failure(IOException(mappedMessage, error))
        }
    }
}
