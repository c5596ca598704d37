// The version 7 index (writing, reading, look-up and scan), its caches and the article reader.
package unnamed

import android.content.ComponentCallbacks2
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.Normalizer
import java.util.Locale

/** The search caches (opened indexes, results); trimmed by DictionaryManager.trimMemory. */
val SearchIndexLoader.executor get() = secondary as AppService

/** The article cache. */
val SearchIndexLoader.adapters get() = quaternary as AppService

private const val PAGE = 64

/**
 * Writes the version 7 index of a DSL dictionary: version, page count, entry count, the page
 * table (first record number, file offset, first key of each page), then title, dictionary file
 * name, encoding, record count and the records sorted by key (key, headword, entry number, article
 * offset, article length). Headwords whose folded key differs get a second record under it.
 */
suspend fun SearchIndexLoader.buildIndex(
    dictionaryPath: String,
    indexPath: String,
    onPhase: (String) -> Unit,
    onProgress: (Int) -> Unit,
    onMessage: (String) -> Unit,
): DictionaryData = withContext(Dispatchers.IO) {
    onPhase("read")
    onProgress(0)
    val data = SearchIndexLoader.readIndex(dictionaryPath)
    ensureActive()
    if (data.failed) {
        return@withContext DictionaryData(data.info, data.entries, data.format,
            data.message ?: "No entries in ${File(dictionaryPath).name}")
    }
    onPhase("sort")
    val records = ArrayList<DictionaryRecord>(data.entries)
    for (record in data.entries) {
        val folded = TextNormalizer.hash(record.key)
        if (folded != record.key) records.add(record.copy(folded))
    }
    records.sortWith(compareBy<DictionaryRecord>({ it.key }, { it.entryIndex }))
    onPhase("write")
    val prelude = ByteArrayOutputStream().also {
        DataOutputStream(it).run {
            writeUTF(data.title); writeUTF(File(dictionaryPath).name); writeUTF(data.format.name()); writeInt(records.size)
        }
    }.toByteArray()
    val pages = (records.size + PAGE - 1) / PAGE
    val offsets = LongArray(pages)
    var position = 16L + (0 until pages).sumOf { 14L + utfLength(records[it * PAGE].key) } + prelude.size
    for (i in records.indices) {
        if (i % PAGE == 0) offsets[i / PAGE] = position
        position += 20 + utfLength(records[i].key) + utfLength(records[i].text)
    }
    val temp = File("$indexPath.tmp")
    try {
        DataOutputStream(BufferedOutputStream(FileOutputStream(temp), 1 shl 16)).use { out ->
            out.writeInt(7); out.writeInt(pages); out.writeInt(data.count); out.writeInt(pages)
            for (p in 0 until pages) {
                out.writeInt(p * PAGE); out.writeLong(offsets[p]); out.writeUTF(records[p * PAGE].key)
            }
            out.write(prelude)
            var reported = 0
            for ((i, r) in records.withIndex()) {
                out.writeUTF(r.key); out.writeUTF(r.text); out.writeInt(r.entryIndex); out.writeLong(r.offset); out.writeInt(r.length)
                val percent = (i + 1) * 100 / records.size
                if (percent != reported) {
                    ensureActive()
                    reported = percent
                    onProgress(percent)
                }
            }
        }
        val index = File(indexPath)
        if (!temp.renameTo(index) && !(index.delete() && temp.renameTo(index))) throw IOException("Cannot write $indexPath")
    } finally {
        temp.delete()
    }
    executor.clearCache(TRIM_MEMORY_COMPLETE)
    data
}

private fun utfLength(s: String): Int = s.sumOf { c: Char -> if (c.code in 1..0x7f) 1 else if (c.code > 0x7ff) 3 else 2 }

/** A cache of strings to values, least recently used dropped first. */
class EntryCache : LinkedHashMap<String, Any>(64, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any>?) = size > 256
}

/**
 * Kind 12 reads article texts from dictionaries; kind 13 keeps opened indexes and search results.
 * Both cache in [cache], whose content is an [EntryCache].
 */
class AppService(@JvmField val application: Context, @JvmField val kind: Byte) {
    @JvmField val cache = MultiHolder(EntryCache(), kind)

    private fun cached(key: String): Any? = synchronized(cache) { (cache.content as EntryCache)[key] }

    private fun store(key: String, value: Any) = synchronized(cache) { (cache.content as EntryCache)[key] = value }

    @Suppress("UNCHECKED_CAST")
    suspend fun lookupSuspend(key: String): List<DictionaryRecord>? = cached("r:$key") as List<DictionaryRecord>?

    fun putCachedIndex(key: String, records: List<DictionaryRecord>) = store("r:$key", records)

    fun open(path: String, loader: () -> Any): Any = cached("i:$path") ?: loader().also { store("i:$path", it) }

    fun clearCache(level: Int) = synchronized(cache) { (cache.content as EntryCache).clear() }

    /** The text of the article at [offset] (bytes of the uncompressed dictionary), [length] bytes. */
    fun readArticle(path: String, offset: Long, length: Int): String {
        val key = "a:$path:$offset:$length"
        (cached(key) as String?)?.let { return it }
        val format = SearchIndexLoader.openInputStream(path).use { FormatDetector.detect(it) }
        val bytes = ByteArray(length)
        SearchIndexLoader.openInputStream(path).use { input ->
            var left = offset
            while (left > 0) {
                val n = input.skip(left)
                if (n > 0) left -= n else if (input.read() >= 0) left-- else throw EOFException(path)
            }
            DataInputStream(input).readFully(bytes)
        }
        return DictionaryParser.articleText(bytes, format).also { store(key, it) }
    }
}

/** Frees memory the way the system would, by a trim-memory call at [level]. */
class MemoryTrimmer(private val target: ComponentCallbacks2) {
    fun trim(level: Int) = target.onTrimMemory(level)
}

class LoadEntryBlock(
    private val service: AppService,
    private val path: String,
    private val offset: Long,
    private val length: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = service.readArticle(path, offset, length)
}

/** A search hit or index record: normalised key, headword, entry number, article place, dictionary. */
data class DictionaryRecord(
    @JvmField val key: String,
    @JvmField val text: String,
    @JvmField val entryIndex: Int,
    @JvmField val offset: Long,
    @JvmField val length: Int,
    @JvmField val source: String,
    @JvmField val dictionary: String,
) {
    /** The headword (SearchViewModel's name for [text]). */
    @JvmField val f: String = text

    companion object
}

data class RecordKey(val entryIndex: Int, val offset: Long, val source: String)

object TextNormalizer {
    private val marks = Regex("\\p{Mn}+")
    private val unsorted = Regex("\\{[^}]*}")

    /** Case folded, diacritics stripped. */
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), ""), Normalizer.Form.NFC)
            .lowercase(Locale.ROOT)

    /** The folded key: letters and digits only (the text itself when it has none). */
    @JvmStatic
    fun hash(text: String): String = text.filter { it.isLetterOrDigit() }.ifEmpty { text }

    /** The index key of a DSL headword, its unsorted {parts} and escapes left out. */
    fun key(headword: String): String = normalize(unsorted.replace(headword, "").replace("\\", "")).trim().take(1000)
}

/** The header and page table of a version 7 index, and where its dictionary is. */
class IndexInfo(
    @JvmField val dictionaryPath: String,
    @JvmField val title: String,
    @JvmField val count: Int,
    @JvmField val recordCount: Int,
    private val firstIndex: IntArray,
    private val offsets: LongArray,
    private val keys: Array<String>,
) {
    /** How many records the scan reads at most. */
    @JvmField val limit = minOf(recordCount, 50_000)
    val dataStart get() = offsets.firstOrNull() ?: 0L

    fun record(input: DataInputStream) =
        DictionaryRecord(input.readUTF(), input.readUTF(), input.readInt(), input.readLong(), input.readInt(), dictionaryPath, title)

    /** The records whose key equals [key], from the page the table points to. */
    fun find(file: IndexFile, key: String): List<DictionaryRecord> {
        var low = 0
        var high = keys.size - 1
        var page = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (keys[mid] < key) { page = mid; low = mid + 1 } else high = mid - 1
        }
        if (keys.isEmpty()) return emptyList()
        val input = file.at(offsets[page])
        val found = ArrayList<DictionaryRecord>()
        for (i in firstIndex[page] until recordCount) {
            val r = record(input)
            if (r.key > key) break
            if (r.key == key) found.add(r)
        }
        return found
    }

    companion object {
        @JvmStatic
        fun read(file: File): IndexInfo = DataInputStream(BufferedInputStream(FileInputStream(file))).use { ds ->
            if (ds.readInt() != 7) throw DictionaryParseException(file.path, null)
            ds.readInt()
            val count = ds.readInt()
            val pages = ds.readInt()
            val first = IntArray(pages)
            val offsets = LongArray(pages)
            val keys = Array(pages) { first[it] = ds.readInt(); offsets[it] = ds.readLong(); ds.readUTF() }
            val title = ds.readUTF()
            val dictionary = File(file.absoluteFile.parentFile, ds.readUTF()).path
            ds.readUTF()
            IndexInfo(dictionary, title, count, ds.readInt(), first, offsets, keys)
        }
    }
}

/** Opens the index at [path] (through the worker's cache). */
class IndexRequest(
    @Suppress("UNUSED_PARAMETER") reporter: ProgressReporter,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : () -> Any {
    override fun invoke(): Any = IndexInfo.read(File(path))
}

/** An open index file: positioned reads for look-ups, and one running position for the scan. */
class IndexFile(file: File) : Closeable {
    private val channel = FileInputStream(file).channel
    private var scan: DataInputStream? = null

    fun at(position: Long): DataInputStream = DataInputStream(BufferedInputStream(object : InputStream() {
        var at = position
        override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) == 1) it[0].toInt() and 0xff else -1 }
        override fun read(b: ByteArray, off: Int, len: Int): Int =
            channel.read(ByteBuffer.wrap(b, off, len), at).also { if (it > 0) at += it }
    }, 8192))

    fun scanner(index: IndexInfo): DataInputStream = scan ?: at(index.dataStart).also { scan = it }

    override fun close() = channel.close()
}

/** What SearchFileCoroutine searches with: caches, index look-up and scan, memory trimming. */
class ProgressReporter(manager: DictionaryManager) {
    @JvmField val context: Context = manager.app
    private val loader = manager.cacheManager
    @JvmField val dictionaries: AppService = loader.executor
    @JvmField val worker: AppService = loader.executor

    fun searchRecords(file: IndexFile, index: IndexInfo, key: String): List<DictionaryRecord> = index.find(file, key)

    fun readNextRecord(file: IndexFile, index: IndexInfo): DictionaryRecord = index.record(file.scanner(index))

    fun reportProgress(level: Int) = (loader.tertiary as MemoryTrimmer).trim(level)

    /** The article text of a hit. */
    suspend fun article(record: DictionaryRecord): String? = loader.loadEntry(record.source, record.offset, record.length)
}

open class ErrorDetail(message: String, cause: Throwable?) : Exception(message, cause)

class DictionaryParseException(path: String, cause: Throwable?) : ErrorDetail("Cannot read $path", cause)

class SearchException(message: String, cause: Throwable) : Exception(message, cause)
