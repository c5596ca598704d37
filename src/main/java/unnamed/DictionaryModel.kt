// The dictionary model: list entries, files, DSL header info, results and indexing callbacks.
package unnamed

import kotlinx.coroutines.Job
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.net.URLDecoder
import java.util.concurrent.ConcurrentLinkedQueue

/** An indexed dictionary; Java reads [index] as indexPath and [active] as d. */
data class DictionaryEntry(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val index: String,
    @JvmField val active: Boolean,
    @JvmField val wordCount: Int,
    @JvmField val info: DictionaryInfo,
) {
    @JvmField val indexPath: String = index
    @JvmField val d: Boolean = active

    /** The form the dictionary row (Helpers.dictionaryItem) shows. */
    fun rowInfo() = DictionaryInfo(name, info.indexLanguage, info.contentsLanguage, File(path).name, wordCount, active,
        DictionaryMetadata(info.name))
}

data class FileEntry(val name: String, val path: String, val indexPath: String)

/** The DSL header (#NAME and the languages); as a row it also carries file name, entry count and the flag. */
class DictionaryInfo @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val indexLanguage: String,
    @JvmField val contentsLanguage: String,
    @JvmField val fileName: String = "",
    @JvmField val entryCount: Int = 0,
    @JvmField val enabled: Boolean = true,
    @JvmField val metadata: DictionaryMetadata = DictionaryMetadata(name),
) {
    companion object {
        @JvmStatic
        fun read(stream: InputStream): DictionaryInfo {
            val input = if (stream.markSupported()) stream else BufferedInputStream(stream)
            input.mark(8)
            val format = FormatDetector.detect(input)
            input.reset()
            return DictionaryParser.parse(input, format, headerOnly = true).info
        }
    }
}

class IndexHeader(@JvmField val version: Int, @JvmField val count: Int)

/** A result of the repository; built plainly it is a position (index, offset) of the search page. */
open class DictionaryResult(@JvmField val index: Int, @JvmField val offset: Int) {
    class Success<T>(@JvmField val data: T) : DictionaryResult(0, 0)
    class Failure(@JvmField val message: String?, @JvmField val error: Throwable? = null) : DictionaryResult(0, 0)
}

data class ScanState(val total: Int, val indexing: Boolean)

interface IndexingListener {
    fun onPhase(phase: String) {}
    fun onProgress(percent: Int) {}
    fun onMessage(message: String) {}
}

typealias ProgressTracker = Job
typealias ContextHolder = ConcurrentLinkedQueue<Job>

/** "a.dsl.dz" -> "a.dsl": the name without its last extension. */
fun String.baseName(): String = substringBeforeLast('.')

/** A display name: percent-escapes decoded, dictionary extensions dropped. */
fun String.decodeName(): String {
    var name = try { URLDecoder.decode(replace("+", "%2B"), "UTF-8") } catch (e: Exception) { this }
    while (true) {
        val lower = name.lowercase()
        name = when {
            lower.endsWith(".dz") || lower.endsWith(".gz") -> name.dropLast(3)
            lower.endsWith(".dsl") -> name.dropLast(4)
            else -> return name
        }
    }
}
