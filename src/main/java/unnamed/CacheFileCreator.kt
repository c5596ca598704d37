/*
 * Creates an empty file with the given name inside the directory at the uri's path and returns a
 * file Uri for it, or null when it cannot. The name must be one path segment: empty, ".", "..", or
 * anything holding '/', '\\' or NUL gives null. An existing file is returned as is unless
 * overwrite is set, in which case it is deleted and created again. Creation is retried with short
 * delays, and on an exception the uri is removed from the cache entries.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CacheFileCreator(
    private val directory: String,
    private val uri: Uri,
    private val overwrite: Boolean,
    private val cache: CacheRegistry
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? {
        val result: Uri? = try {
            if (directory.length != 0 && '/' !in directory && '\\' !in directory && '\u0000' !in directory && directory != "." && directory != "..") {
                val path = uri.path
                if (path == null) {
                    uri.toString()
                    null
                } else {
                    val base = File(path)
                    if (!base.exists()) {
                        // Missing parent directories are created; if the path still is not a
                        // directory afterwards, the result is null.
                        base.mkdirs()
                    }
                    if (!base.isDirectory) {
                        null
                    } else {
                        val outputFile = File(base, directory)
                        val existed = outputFile.exists()
                        if (existed && !overwrite) {
                            // Without overwrite, an existing file is reused and its contents are
                            // kept.
                            Uri.fromFile(outputFile)
                        } else if (existed && !outputFile.delete()) {
                            null
                        } else {
                            if (existed) {
                                // After a delete, waits on the cache with the file's exists check
                                // as the condition before creating the file again.
                                cache.awaitCondition(outputFile::exists)
                            }
                            // A leftover "<name>.bin" file next to the target is removed before
                            // the new file is created.
                            val tempFile = File(base, "$directory.bin")
                            if (tempFile.exists()) {
                                tempFile.delete()
                            }
                            var created = outputFile.createNewFile()
                            var attempts = 0
                            // At most four createNewFile calls in all: the first plus three
                            // retries, each 100 ms after the last, so about 300 ms of waiting at
                            // most.
                            while (!created && attempts < 3) {
                                delay(100L.milliseconds)
                                if (outputFile.exists()) {
                                    outputFile.delete()
                                    cache.awaitCondition(outputFile::exists)
                                }
                                attempts++
                                created = outputFile.createNewFile()
                            }
                            if (created) Uri.fromFile(outputFile) else null
                        }
                    }
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.message
            val cache = this.cache
            // The failed uri's cache entry is dropped, so the cache no longer holds an entry for
            // it.
            cache.entries.remove(uri)
            null
        }
        return result
    }
}
