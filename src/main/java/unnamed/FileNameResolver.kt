package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What an import run ended with, before it is turned into an [ImportState]. */
sealed class ImportOutcome
object ImportCompleted : ImportOutcome()
class ImportPartial(val details: List<String>) : ImportOutcome()
class ImportFailed(val message: String) : ImportOutcome()
object NothingImported : ImportOutcome()

/** The import state published by [FileNameResolver.state]. */
sealed class ImportState
object ImportIdle : ImportState()
data class ProgressValue(val progress: Float) : ImportState()
object ImportDone : ImportState()
data class ImportMessage(val text: String) : ImportState()

/**
 * [copied] files were copied; [present] names were already in the folder; [invalid] holds the
 * messages for rejected names.
 */
fun summarizeImport(copied: Int, present: List<String>, invalid: List<String>): ImportOutcome = when {
    copied > 0 && present.isEmpty() && invalid.isEmpty() -> ImportCompleted
    copied > 0 -> ImportPartial(invalid + present)
    invalid.isNotEmpty() && present.isEmpty() -> ImportFailed(invalid.joinToString("\n"))
    else -> NothingImported
}

/** Turns the notes of a partial import into one message. */
class WarningFormatter(private val context: Context, private val kind: Int) : (List<String>) -> String {
    override fun invoke(details: List<String>): String =
        context.getString(R.string.import_partial, details.joinToString("\n"))
}

fun interface ImportResultListener {
    fun onResult(state: ImportState)
}

/** Imports picked dictionary files into the app's dictionaries folder (the dictionaryImportManager). */
class FileNameResolver(val application: ReSearchApplication) {
    @JvmField
    val context: Context = application
    val importedFiles = ArrayList<File>()
    val state = MutableStateFlow<ImportState>(ImportIdle)
    var resultListener: ImportResultListener? = null
    private var startListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private val resolver = DocumentResolver(application)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    fun setStartListener(listener: () -> Unit) {
        startListener = listener
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    /** Starts importing [uris]; an import already running is cancelled first. */
    fun importDictionaries(uris: List<Uri>): Job {
        job?.cancel()
        state.value = ProgressValue(0f)
        startListener?.invoke()
        return scope.launch { DictionaryImportLambda(this@FileNameResolver, uris)() }.also { job = it }
    }

    fun cancelImport() {
        job?.cancel()
    }

    fun resetImport() {
        importedFiles.clear()
        cancelListener?.invoke()
    }

    fun showMessage(message: ImportMessage) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message.text, Toast.LENGTH_LONG).show() }
    }

    /** The display name of a content uri, or the last path segment of a file uri. */
    fun resolveName(uri: Uri): String? =
        if (uri.scheme == "file") uri.lastPathSegment else LambdaTask(this, uri, null, 5.toByte()).t(Unit) as String?

    /**
     * Copies [uri] to [destination] ([index] of [total] files, for progress), then prepares it with
     * [prepareDictionary]. On failure or cancellation the caller deletes [destination].
     */
    suspend fun importFile(uri: Uri, app: ReSearchApplication, destination: File, index: Int, total: Int) {
        val report = { f: Float -> state.value = ProgressValue((index + f.coerceIn(0f, 1f)) / total) }
        val size = resolver.getDocument(uri)?.length() ?: 0L
        val context = coroutineContext
        val input = app.contentResolver.openInputStream(uri)
            ?: throw Exception(app.getString(R.string.archive_failed_open_source_file))
        input.use { source ->
            FileOutputStream(destination).use { out ->
                val buffer = ByteArray(65536)
                var copied = 0L
                while (true) {
                    context.ensureActive()
                    val n = source.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    copied += n
                    if (size > 0) report(copied.toFloat() / size / 2)
                }
            }
        }
        prepareDictionary(app, resolver, destination) { report(0.5f + it / 2) }
    }

    companion object {
        @JvmField
        val `$stable` = 8
    }
}

/**
 * Gives a copied or downloaded [file] the form the dictionary list reads: a `.dsl` gets its dictzip
 * `.dz`; a plain `.gz` (not `.dsl.gz`) is decompressed to a `.dsl` beside it, which gets its `.dz`.
 * What it wrote is deleted on failure or cancellation.
 */
suspend fun prepareDictionary(app: ReSearchApplication, resolver: DocumentResolver, file: File, onProgress: (Float) -> Unit) {
    val context = coroutineContext
    val lower = file.name.lowercase(Locale.ROOT)
    var dsl = file
    if (lower.endsWith(".gz") && !lower.endsWith(".dsl.gz")) {
        val base = file.name.dropLast(3)
        dsl = File(file.parentFile, if (base.lowercase(Locale.ROOT).endsWith(".dsl")) base else "$base.dsl")
        if (dsl.exists()) return
        try {
            dsl.createNewFile()
            kotlinx.coroutines.coroutineScope { GzipFileDecompressor(app, Uri.fromFile(file), Uri.fromFile(dsl))(this) }.getOrThrow()
            context.ensureActive()
        } catch (e: Exception) {
            dsl.delete()
            throw e
        }
    }
    if (!dsl.name.lowercase(Locale.ROOT).endsWith(".dsl")) return
    val callback = ProgressCallback {
        context.ensureActive()
        onProgress(it)
    }
    try {
        dzCompressTask(dsl.name, MultiTypeHolder(app, resolver), Uri.fromFile(dsl.parentFile!!), Uri.fromFile(dsl), callback).getOrThrow()
    } catch (e: Exception) {
        if (dsl !== file) dsl.delete()
        throw e
    }
}
