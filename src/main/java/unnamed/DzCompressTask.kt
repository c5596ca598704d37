/*
 * Produces a ".dz" archive of a source document inside a directory, and keeps an existing one when
 * it passes an archive check. The existing file is checked through RandomAccessFile and deleted if
 * invalid. A new document is then created, and the source stream is passed to CommonUtils.compress
 * with a ProgressListener that wraps the caller's callback. A failed compression or a thrown
 * exception deletes the created document before the failure is returned.
 */
package unnamed

import android.net.Uri
import com.example.research.ReSearchApplication
import java.io.RandomAccessFile

/**
 * Both casts run before the try, so a context holding other types throws ClassCastException to the
 * caller instead of returning a failed Result.
 */
suspend fun dzCompressTask(baseName: String, context: MultiTypeHolder, directoryUri: Uri, sourceUri: Uri, progressCallback: ProgressCallback): Result<Unit> {
    val application = context.primary as ReSearchApplication
    val documentFileHelper = context.secondary as DocumentResolver
    val dzFileName = baseName + ".dz"
    // Stays null until the new document exists, so an exception during lookup or validation makes
    // the catch block delete nothing.
    var createdDzUri: Uri? = null

    return try {
        // Check if .dz file already exists
        val existingDzDoc = documentFileHelper.findFile(directoryUri, dzFileName)
        if (existingDzDoc != null && existingDzDoc.exists()) {
            // Verify it's valid
            val isValid = existingDzDoc.documentUri().path?.let { path ->
                try {
                    // The document URI path is opened as a plain file path. A null path or any
                    // exception counts as invalid, which leads to deletion and recompression.
                    RandomAccessFile(path, "r").use { randomAccessFile ->
                        ContextUtils.isValidArchive(randomAccessFile)
                    }
                } catch (e: Exception) {
                    false
                }
            } ?: false

            if (isValid) {
                // Returns from the whole function, so a valid existing archive skips compression
                // entirely.
                return Result.success(Unit)
            } else {
                // Delete invalid file
                DragHandlePainter.instance.delete(application, existingDzDoc.documentUri())
            }
        }

        // Create new .dz file
        val dzFileUri = documentFileHelper.createFile(directoryUri, dzFileName, false)
            ?: return Result.failure(Exception("Failed to create .dz file"))
        createdDzUri = dzFileUri

        // Open input and output streams
        val inputStream = application.contentResolver.openInputStream(sourceUri)
            ?: return Result.failure(Exception("Failed to open input stream"))

        // Compress with progress callback
        val compressResult = inputStream.use { input ->
            val outputStream = application.contentResolver.openOutputStream(dzFileUri, "wt")
                ?: return Result.failure(Exception("Failed to open output stream"))

            // Get file size for progress
            val fileSize = documentFileHelper.getDocument(sourceUri)?.length() ?: 0L

            // A source of unknown length passes 0 as the size given for progress, and mode "wt"
            // truncates the new document before writing.
            outputStream.use { output ->
                CommonUtils.compress(
                    input,
                    output,
                    fileSize,
                    baseName,
                    ProgressListener(
                        ReadCounter().apply { value = -1 },
                        ProgressMarker(),
                        progressCallback,
                        ReadCounter().apply { value = -25 },
                        2u.toByte(),
                    )
                )
            }
        }

        // compress reports failure as a Result rather than throwing, so the partial archive is
        // deleted here. A generic exception is used when the failure carries none.
        if (compressResult.isFailure) {
            DragHandlePainter.instance.delete(application, dzFileUri)
            return Result.failure(compressResult.exceptionOrNull() ?: Exception("Compression failed"))
        }

        Result.success(Unit)
    } catch (e: Exception) {
        // A thrown failure also leaves no partial archive behind.
        createdDzUri?.let { DragHandlePainter.instance.delete(application, it) }
        // Reached by exceptions from lookup, creation, stream opening or compression.
        Result.failure(e)
    }
}
