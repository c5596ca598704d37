/*
 * Decompresses a gzip stream read from one content URI into another content URI, and reports the
 * outcome as a Result instead of throwing. The source is opened first, then the destination, then
 * wrapped in a GZIPInputStream. Decompressed bytes are copied through a buffer, with a UTF-8 byte
 * order mark written first when detectBom reports UTF8. Any exception, and a null from either open
 * call, becomes Result.failure.
 */
package unnamed

import android.net.Uri
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.BufferedInputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class GzipFileDecompressor(
    val applicationContext: ReSearchApplication,
    val sourceGzipUri: Uri,
    val destinationFileUri: Uri
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return try {
            // A null source stream skips this block and reaches the elvis below. The return inside
            // the block exits invoke, and use closes the source on the way out.
            applicationContext.contentResolver.openInputStream(sourceGzipUri)?.use { gzipInputStream ->
                val outputStream = applicationContext.contentResolver.openOutputStream(destinationFileUri, "wt")
                    ?: return Result.failure(
                        Exception(applicationContext.getString(R.string.archive_failed_create_output_file))
                    )
                outputStream.use { output ->
                    GZIPInputStream(gzipInputStream).use { gzipStream ->
                        val bufferedStream = BufferedInputStream(gzipStream)
                        if (bufferedStream.detectBom() == TextEncoding.UTF8) {
                            output.write(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()))
                        }
                        // The buffer holds 65536 bytes, so with full reads the yield below fires
                        // after 32 of them (32 × 65536 = 2097152).
                        val buffer = ByteArray(2 * 1024 * 32)
                        var bytesRead: Int
                        var processedBytes = 0
                        while (bufferedStream.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            processedBytes += bytesRead
                            // Yield to other coroutines after every 2 MiB written.
                            if (processedBytes >= 64 * (1024 * 32)) {
                                yield()
                                processedBytes = 0
                            }
                        }
                    }
                }
            }
                ?: return Result.failure(
                    Exception(applicationContext.getString(R.string.archive_failed_open_source_file))
                )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
