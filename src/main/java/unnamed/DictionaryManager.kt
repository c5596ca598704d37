/*
 * Keeps an in-memory list of installed DSL dictionaries, sorted by name and published as a state
 * flow, and manages their files on disk. loadDictionaries scans a directory with listDictionaries,
 * checks each index header in readIndexMetadata (deleting stale or unreadable indexes), and then
 * replaces the whole list. indexDictionary builds an index through cacheManager and records its
 * coroutine so that stopIndexing and cancelIndexing can cancel it. deleteDictionary removes the
 * dictionary file and its index files before dropping the entry from the list. addDictionary,
 * replaceDictionaries, toggleDictionaryActive and deleteDictionary change the list under `mutex`,
 * and each entry's active flag comes from the settings repository's disabled set.
 */
package unnamed

import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import com.example.research.R
import com.example.research.ReSearchApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlin.coroutines.CoroutineContext

class DictionaryManager(
    internal val app: ReSearchApplication,
    internal val dictionaryStore: SettingsRepository,
) : CoroutineScope {
    private val ioDispatcher = Dispatchers.IO
    private val defaultDispatcher = Dispatchers.Default
    internal val cacheManager = SearchIndexLoader(app)
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its sibling coroutines,
     * and work started in this scope runs on the IO dispatcher by default.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + ioDispatcher

    private val dictionaries = MutableStateFlow<List<DictionaryEntry>>(emptyList())
    @JvmField val dictionariesFlow: uy1<List<DictionaryEntry>> = uy1(dictionaries.asStateFlow())

    private val indexingState = MutableStateFlow(ScanState(total = 3, indexing = false))
    val indexingStateFlow: StateFlow<ScanState> = indexingState.asStateFlow()

    /**
     * Written by the coroutine that runs indexDictionary and read from other threads by
     * isIndexing, cancelIndexing and stopIndexing, so the field is volatile.
     */
    @Volatile
    private var indexingJob: Job? = null

    @Volatile
    private var updateJob: ProgressTracker? = null
    private val loadMutex = Mutex()
    private val queue = ContextHolder()
    private val deleteMutex = Mutex()
    private val mutex = Mutex()

    /**
     * Gives false both when no index build has been recorded and when the last recorded job has
     * finished, because the field is never reset to null.
     */
    fun isIndexing(): Boolean = indexingJob?.isActive == true

    fun cancelIndexing() {
        indexingJob?.cancel()
    }

    /**
     * distinctBy keeps the first entry for each path, so an entry already in the list wins over a
     * new one with the same path. For example, adding B for /d/x.dsl while A is listed for that
     * path keeps A.
     */
    suspend fun addDictionary(dictionary: DictionaryEntry) = mutex.withLock {
        val current = dictionaries.value
        val base = (current + dictionary).distinctBy { it.path }
        saveDictionaries(base)
    }

    /**
     * Waits for the first value of the disabled set and overwrites every entry's active flag with
     * "path not in that set". It takes no lock itself, so the locking wrappers are the ones that
     * keep it ordered with other edits.
     */
    suspend fun saveDictionaries(list: List<DictionaryEntry>) {
        val disabled = dictionaryStore.disabledDictionaries.first()
        val mapped = list.map { it.copy(active = !disabled.contains(it.path)) }
        dictionaries.value = mapped.sortedBy { it.name }
    }

    suspend fun replaceDictionaries(list: List<DictionaryEntry>) = mutex.withLock {
        saveDictionaries(list)
    }

    /**
     * A missing dictionary file counts as deleted. Only a failed delete of an existing file
     * returns Failure, and in that case the index files and the list are left untouched. Problems
     * removing the index or plain files become warnings and don't fail the call.
     */
    suspend fun deleteDictionary(dictionary: DictionaryEntry): DictionaryResult {
        try {
            val (error, warnings) = withContext(ioDispatcher) {
                val warnings = ArrayList<String>()
                val dictionaryFile = File(dictionary.path)
                val error = if (dictionaryFile.exists() && !dictionaryFile.delete()) {
                    "Failed to delete ${dictionaryFile.absolutePath}"
                } else {
                    deleteIndexFiles(File(dictionary.index), warnings)
                    // A .dsl.dz stands for the plain .dsl it was made from, which goes with it.
                    if (dictionaryFile.name.lowercase().endsWith(".dsl.dz")) tryDelete(File(dictionaryFile.path.dropLast(3)), "plain dictionary file", warnings)
                    null
                }
                error to warnings
            }
            if (error != null) {
                return DictionaryResult.Failure(message = error)
            }
            val path = dictionary.path
            // The list is edited under the same mutex as add, replace and toggle, so a concurrent
            // toggle can't put the removed entry back.
            mutex.withLock {
                try {
                    dictionaryStore.setActive(path, true)
                } catch (e: Exception) {
                    e.message
                }
                dictionaries.update { current -> current.filter { it.path != path } }
            }
            try {
                // A failure to clear the cache is swallowed, so the result stays Success.
                cacheManager.executor.clearCache(TRIM_MEMORY_COMPLETE)
            } catch (e: Exception) {
                e.message
            }
            if (warnings.isNotEmpty()) {
                warnings.joinToString("; ")
            }
            return DictionaryResult.Success(Unit)
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller propagates instead of turning
            // into a Failure result.
            if (e is CancellationException) throw e
            return DictionaryResult.Failure(message = "Failed to delete dictionary", error = e)
        }
    }

    suspend fun toggleDictionaryActive(path: String) = mutex.withLock {
        val current = dictionaries.value.firstOrNull { it.path == path } ?: return@withLock
        val active = !current.active
        dictionaryStore.setActive(path, active)
        dictionaries.update { list ->
            list.map { dict ->
                if (dict.path == path) dict.copy(active = active) else dict
            }
        }
    }

    /**
     * Builds the index from dictionaryPath into indexFile and forwards phase, progress and message
     * callbacks to the listener. On success it returns an active entry with the word count and
     * title from the build result, but it doesn't add that entry to the list itself.
     */
    suspend fun indexDictionary(
        dictionary: FileEntry,
        listener: IndexingListener,
    ): DictionaryResult {
        val dictionaryPath = dictionary.path
        val indexPath = dictionary.indexPath
        val indexFile = File(indexPath)
        // The coroutine running this index build is what isIndexing, cancelIndexing and
        // stopIndexing look at.
        indexingJob = currentCoroutineContext()[Job]
        try {
            val loadResult = cacheManager.buildIndex(
                dictionaryPath,
                indexFile.absolutePath,
                { listener.onPhase(it) },
                { listener.onProgress(it) },
                { listener.onMessage(it) },
            )
            if (!loadResult.failed) {
                val metadata = DictionaryEntry(
                    name = File(dictionaryPath).name.decodeName(),
                    path = dictionaryPath,
                    index = indexPath,
                    active = true,
                    wordCount = loadResult.count,
                    info = DictionaryInfo(loadResult.title, "", ""),
                )
                return DictionaryResult.Success(metadata)
            }
            // A failed build leaves no partial index or .fold file behind.
            deleteIndexFiles(indexFile, null)
            return DictionaryResult.Failure(message = loadResult.message)
        } catch (error: Exception) {
            // Cleanup runs before the cancellation check, so a cancelled build also removes its
            // index files.
            deleteIndexFiles(indexFile, null)
            if (error is CancellationException) throw error
            return DictionaryResult.Failure(
                message = error.message ?: app.getString(R.string.error_indexing),
                error = error,
            )
        }
    }

    /**
     * Returns null in three cases. A missing or empty index is deleted. A missing dictionary file
     * leaves the index in place. An unreadable header or any version other than 7 is deleted.
     */
    suspend fun readIndexMetadata(dictionary: FileEntry): DictionaryEntry? {
        val dslFile = File(dictionary.path)
        val indexFile = File(dictionary.indexPath)
        if (!indexFile.exists() || indexFile.length() == 0L) {
            deleteIndexFiles(indexFile, null)
            return null
        }
        if (!dslFile.exists()) return null
        val metadata: IndexHeader? = try {
            // Fewer than 8 bytes can't hold the version and page-count ints.
            if (indexFile.length() < 8L) {
                null
            } else {
                FileInputStream(indexFile).use { stream ->
                    DataInputStream(BufferedInputStream(stream)).use readHeader@{ ds ->
                        val version = ds.readInt()
                        var pageCount = ds.readInt()
                        if (pageCount < 0) return@readHeader null
                        if (version >= 6) {
                            if (indexFile.length() < 16L) return@readHeader null
                            pageCount = ds.readInt()
                            if (pageCount < 0) return@readHeader null
                        }
                        if (version >= 2) {
                            // remaining counts the header bytes expected so far: 12 bytes of ints
                            // before version 6 and 16 from version 6. For example, a version 7
                            // header with one entry of length 10 needs 16 + 4 + 8 + 2 + 10 = 40
                            // bytes, and a shorter file gives null.
                            var remaining = if (version >= 6) 16 else 12
                            if (indexFile.length() < remaining) return@readHeader null
                            val pageIndexCount = ds.readInt()
                            if (pageIndexCount < 0) return@readHeader null
                            var idx = 0
                            while (idx < pageIndexCount) {
                                ds.readInt()
                                ds.readLong()
                                val len = ds.readUnsignedShort()
                                var skipped = 0
                                while (skipped < len) {
                                    // skipBytes may skip fewer bytes than asked, so the loop
                                    // repeats. A zero result means no progress and raises
                                    // EOFException, which the catch below turns into null.
                                    val s = ds.skipBytes(len - skipped)
                                    if (s <= 0) throw EOFException()
                                    skipped += s
                                }
                                remaining += 4 + 8 + 2 + len
                                // Page table runs past the end of the file
                                if (remaining > indexFile.length()) return@readHeader null
                                idx++
                            }
                        }
                        IndexHeader(version, pageCount)
                    }
                }
            }
        } catch (e: Exception) {
            // Any read error, such as EOF on a truncated file, leaves metadata null and is handled
            // like a bad header, so the index gets deleted.
            e.message
            null
        }
        if (metadata == null || metadata.version != 7) {
            deleteIndexFiles(indexFile, null)
            return null
        }
        val name = dictionary.name.baseName().decodeName()
        // Unlike the header read, this call isn't wrapped in try, so an error parsing the
        // dictionary propagates out of this method and out of loadDictionaries.
        val info = readDictionaryInfo(dslFile.absolutePath)
        return DictionaryEntry(
            name = name,
            path = dslFile.absolutePath,
            index = indexFile.absolutePath,
            active = true,
            wordCount = metadata.count,
            info = info,
        )
    }

    suspend fun readDictionaryName(path: String): String =
        withContext(ioDispatcher) {
            openDictionaryStream(path).use { DictionaryInfo.read(it) }.name
        }

    suspend fun readDictionaryInfo(path: String): DictionaryInfo =
        withContext(ioDispatcher) {
            openDictionaryStream(path).use { DictionaryInfo.read(it) }
        }

    /**
     * The whole list is replaced, so entries whose files are no longer in the directory disappear.
     * Each file's header is read in turn on the IO dispatcher.
     */
    suspend fun loadDictionaries(dirPath: String) {
        withContext(ioDispatcher) {
            val entries = listDictionaries(dirPath).mapNotNull { readIndexMetadata(it) }
            replaceDictionaries(entries)
        }
    }

    /**
     * Returns an empty list for a missing path, a non-directory or a null listFiles result. Each
     * indexPath is a sibling named baseName + ".idx", whether or not that file exists yet.
     */
    fun listDictionaries(dirPath: String): List<FileEntry> {
        val dir = File(dirPath)
        if (!dir.exists() || !dir.isDirectory) return emptyList()
        val files = dir.listFiles { file ->
            file.isDictionaryFile()
        } ?: return emptyList()
        val list = ArrayList<FileEntry>(files.size)
        for (file in files) {
            list.add(
                FileEntry(
                    name = file.name,
                    path = file.absolutePath,
                    indexPath = File(file.parent, file.name.baseName() + ".idx").absolutePath
                )
            )
        }
        return list
    }

    suspend fun findDictionary(path: String): DictionaryEntry? =
        withContext(defaultDispatcher) {
            dictionaries.value.firstOrNull { it.path == path }
        }

    /**
     * The executor cache is cleared at every level with the level passed in. At RUNNING_CRITICAL
     * or above, the adapter cache entries are also cleared while holding the cache object's lock.
     */
    fun trimMemory(level: Int) {
        cacheManager.executor.clearCache(level)
        val adapters = cacheManager.adapters
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            val cache = adapters.cache
            synchronized(cache) { cache.entries.clear() }
        }
    }

    /**
     * Unlike cancelIndexing, this suspends until the recorded job has actually finished.
     */
    suspend fun stopIndexing() {
        withContext(defaultDispatcher) {
            indexingJob?.cancelAndJoin()
        }
    }

    companion object {
        /**
         * Never throws an Exception, and a missing file adds no warning. With a null warnings
         * list, failures pass silently.
         */
        fun tryDelete(
            file: File,
            desc: String,
            warnings: ArrayList<String>?,
        ) {
            try {
                if (file.exists() && !file.delete()) {
                    if (warnings != null) {
                        warnings.add("Failed to delete $desc: ${file.absolutePath}")
                    }
                }
            } catch (e: Exception) {
                if (warnings != null) {
                    warnings.add("Failed to delete $desc: ${file.absolutePath} (${e.message})")
                }
            }
        }

        fun deleteIndexFiles(
            indexFile: File,
            warnings: ArrayList<String>?,
        ) {
            tryDelete(indexFile, "index file", warnings)
            // The .fold file sits beside the index with ".fold" appended to its name. A null
            // parent resolves against ".".
            val folded = File((indexFile.parent ?: "."), indexFile.name + ".fold")
            tryDelete(folded, "legacy folded index file", warnings)
        }

        /**
         * For example, in a folder holding a.dsl and a.dsl.dz, only a.dsl.dz is listed.
         * Directories and other names never count.
         */
        fun File.isDictionaryFile(): Boolean {
            if (!isFile) return false
            val lower = name.lowercase()
            return when {
                lower.endsWith(".dsl.dz") || lower.endsWith(".dsl.gz") -> true
                // A plain .dsl counts only when no sibling named "<name>.dz" stands for it.
                lower.endsWith(".dsl") -> !File(parentFile, "$name.dz").exists()
                else -> false
            }
        }

        /**
         * A .dsl.dz file is first checked with isDictZip and falls back to plain gzip. If the
         * GZIPInputStream constructor throws, the raw file stream is closed before rethrowing so
         * no handle stays open. The caller owns the returned stream and must close it.
         */
        fun openDictionaryStream(path: String): InputStream {
            val lower = File(path).name.lowercase()
            return when {
                lower.endsWith(".dsl.dz") && isDictZip(path) ->
                    DictZipInputStream(openDictZip(path))
                lower.endsWith(".dsl.dz") || lower.endsWith(".dsl.gz") ->
                    FileInputStream(path).let { raw -> try { GZIPInputStream(raw) } catch (e: Exception) { raw.close(); throw e } }
                else ->
                    FileInputStream(path)
            }
        }

        /**
         * Tries the path as given, then with ".idx" appended, and returns the absolute path of the
         * first one that exists. For example, "/d/a" with only "/d/a.idx" present gives
         * "/d/a.idx". If neither exists, the input comes back unchanged and not made absolute.
         */
        fun resolveIndexPath(indexPath: String): String {
            val direct = File(indexPath)
            if (direct.exists()) return direct.absolutePath
            val legacy = File(indexPath + ".idx")
            if (legacy.exists()) return legacy.absolutePath
            return indexPath
        }
    }
}
