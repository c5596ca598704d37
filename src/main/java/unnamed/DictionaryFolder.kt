// A folder of dictionaries: versions of each dictionary's files, and scanning, cleaning and indexing it.
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The registry a folder loader indexes into and lists through. */
typealias DictionaryRegistry = DictionaryManager

/** A file of a dictionary: "<id>_<version>.<extension>". */
data class DictionaryFile(val fileName: String, val dictionaryId: String, val version: String, val extension: String)

/** Versions in file names: "v2", "2024-01-15", "20240115", "1.2". */
object VersionDates {
    private val pattern = Regex("""_(v?\d+(?:[.-]\d+)*)\.""", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun parseVersion(name: String): String? = pattern.findAll(name).lastOrNull()?.groupValues?.get(1)

    /** [a] comes before [b], comparing their numbers in turn. */
    @JvmStatic
    fun isOlder(a: String, b: String): Boolean {
        val x = a.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toBigInteger() }
        val y = b.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toBigInteger() }
        for (i in 0 until minOf(x.size, y.size)) if (x[i] != y[i]) return x[i] < y[i]
        return x.size < y.size
    }
}

private fun SearchIndexLoader.folderNames(folder: Uri): List<String> {
    val accepted = quaternary as Set<*>
    return File(folder.path ?: "").list()?.filter { name -> accepted.any { name.endsWith(".$it") } }.orEmpty()
}

private fun nameOf(file: Any?) = if (file is File) file.name else file.toString()

private suspend fun SearchIndexLoader.indexMissing(folder: Uri, files: List<*>): Int {
    val registry = secondary as DictionaryRegistry
    val names = files.map(::nameOf).toSet()
    var indexed = 0
    for (entry in registry.listDictionaries(folder.path ?: "")) {
        if (entry.name !in names || registry.readIndexMetadata(entry) != null) continue
        if (registry.indexDictionary(entry, object : IndexingListener {}) is DictionaryResult.Success<*>) indexed++
    }
    return indexed
}

private fun SearchIndexLoader.deleteOld(folder: Uri, ids: Set<*>): List<String> {
    val selected = selectIndexedFiles(ArrayList(folderNames(folder)), ids.map { it.toString() }.toSet())
    return selected.filter { File(folder.path, it).delete() }
}

/** The given files that belong to dictionary [name]. */
class FileListBlock(private val files: List<*>, private val loader: SearchIndexLoader, private val name: String, completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        files.filter { nameOf(it).let { n -> n.startsWith(name + "_") || n.baseName().baseName() == name } }
}

/** The dictionary and index files in the folder that are not among the given ones. */
class ScanFolderBlock(private val files: List<*>, private val loader: SearchIndexLoader, private val folder: Uri, completion: Any?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val known = files.map(::nameOf).toSet()
        loader.folderNames(folder).filter { it !in known }
    }
}

/** Deletes older versions of the dictionaries [ids] and their stale indexes; gives the deleted names. */
class SyncFolderBlock(private val files: List<*>, private val loader: SearchIndexLoader, private val folder: Uri, private val ids: Set<*>, completion: Any?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching { loader.deleteOld(folder, ids) }
}

/** Indexes the given dictionary files of the folder that have no index; gives how many. */
class IndexFolderBlock(private val files: List<*>, private val loader: SearchIndexLoader, private val folder: Uri, completion: Any?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching { loader.indexMissing(folder, files) }
}

/** Sync, then index, then reload the registry's list from the folder. */
class UpdateFolderBlock(private val files: List<*>, private val loader: SearchIndexLoader, private val folder: Uri, private val ids: Set<*>, completion: Any?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        loader.deleteOld(folder, ids)
        val indexed = loader.indexMissing(folder, files)
        (loader.secondary as DictionaryRegistry).loadDictionaries(folder.path ?: "")
        indexed
    }
}
