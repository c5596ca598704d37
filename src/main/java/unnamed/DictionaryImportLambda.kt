/*
 * Imports dictionary files chosen by URI into a "dictionaries" folder under the app's external
 * files directory, one URI at a time in list order. invoke prepares the folder, clears the
 * importer's importedFiles and calls importOne for each URI. importOne filters by name and
 * extension, skips names that already exist, copies on the IO dispatcher and writes progress to
 * importer.state. importedNames and invalidNames collect skipped and rejected names across the
 * loop and feed summarizeImport, whose outcome becomes the final state, goes to the result
 * listener and, for messages, is shown. Cancellation resets the importer to idle and rethrows, and
 * any other failure becomes an error message.
 */
package unnamed

import android.net.Uri

import com.example.research.R
import com.example.research.ReSearchApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class DictionaryImportLambda(
    private val importer: FileNameResolver,
    private val uris: List<Uri>
) {
    private val importedNames = ArrayList<String>()
    private val invalidNames = ArrayList<String>()
    private lateinit var application: ReSearchApplication
    private lateinit var dictionariesDir: File

    /**
     * Copies the dictionary files behind [uris] into the dictionaries folder,
     * publishing progress and the final outcome.
     */
    suspend operator fun invoke() {
        application = importer.application
        dictionariesDir = File(application.getExternalFilesDir(null), "dictionaries")
        var total = uris.size
        var idx = 0
        // total is only used as a divisor for progress in importOne, and this keeps it at least 1.
        if (total < 1) total = 1
        // Clearing here means the count passed to summarizeImport covers only files copied in this
        // run.
        importer.importedFiles.clear()
        if (!dictionariesDir.exists()) dictionariesDir.mkdirs()

        try {
            val iter = uris.iterator()
            while (iter.hasNext()) {
                // Checked before each URI, so a cancelled job stops between files and reaches the
                // CancellationException branch.
                coroutineContext.ensureActive()
                val uri = iter.next()
                idx++
                importOne(application, dictionariesDir, uri, total, idx)
            }
            coroutineContext.ensureActive()
            // Skipped files set no progress, so the run is marked done here, before its outcome.
            importer.state.value = ProgressValue(1f)
            // The outcome comes from how many files were copied, the names skipped because they
            // already existed, and the rejected names.
            val outcome = summarizeImport(importer.importedFiles.size, importedNames, invalidNames)
            val formatter = WarningFormatter(application, 19)
            val result = when (outcome) {
                ImportCompleted -> ImportDone
                is ImportPartial -> ImportMessage(formatter(outcome.details))
                is ImportFailed -> ImportMessage(outcome.message)
                NothingImported -> ImportMessage(application.getString(R.string.import_nothing_imported))
            }
            importer.state.value = result
            importer.resultListener?.onResult(result)
            if (result is ImportMessage) {
                importer.showMessage(result)
            }
        } catch (e: CancellationException) {
            // This branch must stay above the general Exception catch, since CancellationException
            // is an Exception; rethrowing keeps cancellation reaching the caller.
            importer.resetImport()
            importer.state.value = ImportIdle
            throw e
        } catch (e: Exception) {
            // A failure in importOne ends the whole loop, so later URIs are not attempted, while
            // files copied earlier stay in place.
            val message = e.message
            val error = ImportMessage(
                application.getString(R.string.import_error, message ?: "Unknown error")
            )
            importer.state.value = error
            importer.resultListener?.onResult(error)
            importer.showMessage(error)
        }
    }

    private suspend fun importOne(
        app: ReSearchApplication,
        dir: File,
        uri: Uri,
        total: Int,
        index: Int
    ) {
        // A null name skips the URI without recording it anywhere.
        val originalName = withContext(Dispatchers.IO) { importer.resolveName(uri) } ?: return
        // Names that could escape the dictionaries folder are rejected
        val safeName = originalName.takeIf {
            // For example "a/b.dsl" or ".." yields null and is listed as invalid, while "x.dsl"
            // passes unchanged.
            it.isNotEmpty() && '/' !in it && '\\' !in it && '\u0000' !in it && it != "." && it != ".."
        }
        if (safeName == null) {
            invalidNames.add(app.getString(R.string.import_invalid_file_name, originalName))
            return
        }
        val lcName = originalName.lowercase(Locale.ROOT)
        // The comparison ignores case, so "A.DSL" passes; other extensions are dropped without
        // being recorded.
        if (!lcName.endsWith(".dsl") && !lcName.endsWith(".dsl.dz") && !lcName.endsWith(".gz")) return
        val destination = File(dir, originalName)
        // Before copying, progress is the share of earlier URIs, e.g. the third of four reports
        // 2/4 = 0.5.
        importer.state.value = ProgressValue((index - 1).toFloat() / total)
        // An existing file is never overwritten; its name is recorded as already present and no
        // further progress is written for it.
        if (destination.exists()) {
            importedNames.add(originalName)
            return
        }
        try {
            withContext(Dispatchers.IO) {
                importer.importFile(uri, app, destination, index - 1, total)
            }
            importer.importedFiles.add(destination)
            // After copying the third of four, progress becomes 3/4 = 0.75.
            importer.state.value = ProgressValue((index.toFloat() / total).coerceIn(0f, 1f))
        } catch (e: Exception) {
            // Remove a partially written file before passing the failure on
            if (destination.exists()) destination.delete()
            throw e
        }
    }
}
