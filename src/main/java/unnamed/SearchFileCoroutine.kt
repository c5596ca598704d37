/*
 * Searches one dictionary file for records matching a query and caches the result per file and
 * normalized query. A cache hit returns at once; otherwise the index is opened through the
 * repository's worker. Indexed lookups for the normalized text and its hash come first, then a
 * sequential scan adds records whose text contains the query. Results are de-duplicated by entry
 * index, offset and source, then cached and returned.
 */
package unnamed

import com.example.research.R
import kotlinx.coroutines.yield
import java.io.File
import java.util.concurrent.CancellationException

class SearchFileCoroutine(private val repository: ProgressReporter, private val query: String, private val filePath: String) {
    suspend fun search(): List<DictionaryRecord>{

        val query = query
        if(query.isBlank()) return listOf()
        val normalized1 = TextNormalizer.normalize(query).lowercase().trim()
        val hash = TextNormalizer.hash(normalized1)
        // Colons, newlines and tabs in the query become underscores, so the query cannot add extra
        // colon separators to the key; "a:b" gives "path:false:a_b".
        val cacheKey = "${filePath}:false:${
            normalized1.replace(":", "_")
                .replace("\n", "_")
                .replace("\t", "_")
        }"
        val cached = repository.dictionaries.lookupSuspend(cacheKey)
        if (cached != null) return cached
        return try {
            val index: IndexInfo = repository.worker.open(filePath, IndexRequest(repository, filePath, null, 2)) as IndexInfo

            val limitv = index.limit
            // A zero limit returns an empty list before any file is read, and nothing is cached.
            if (limitv == 0) return listOf()

            val file = File(filePath)
            if (!file.exists()) throw DictionaryParseException(filePath, null)

            val records = IndexFile(file).use { dis ->
                val allRecords = ArrayList<DictionaryRecord>(
                    repository.searchRecords(dis, index, normalized1)
                )
                // The second lookup runs only when the hash differs from the text, so the same key
                // is never searched twice.
                if(hash != normalized1) {
                    allRecords.addAll(repository.searchRecords(dis, index, hash))
                }
                // Sequential scan for up to 100 further entries whose text contains the query.
                val extra = ArrayList<DictionaryRecord>()
                val seenKeys = HashSet<RecordKey>()
                for (record in allRecords) {
                    seenKeys.add(RecordKey(record.entryIndex, record.offset, record.source))
                }
                var scanned = 0
                // The scan stops at 100 extra matches or after limitv records, whichever comes
                // first; with a limit of 250, at most 250 records are read.
                while (extra.size < 100) {
                    val record = repository.readNextRecord(dis, index)
                    val lowered = record.text.lowercase()
                    // The key is added only for matching records, and add returns false for
                    // records already found by the index lookups.
                    if (lowered.contains(normalized1) &&
                        seenKeys.add(RecordKey(record.entryIndex, record.offset, record.source))
                    ) {
                        extra.add(record.copy(lowered))
                    }
                    scanned++
                    if (scanned >= limitv) break
                    // Yielding every 1000 records lets cancellation and other coroutines run
                    // during long scans.
                    if (scanned % 1000 == 0) yield()
                }
                // Extra records already exclude indexed keys, so this pass mostly drops duplicates
                // between the two lookups and keeps the first occurrence.
                val merged = ArrayList<DictionaryRecord>()
                val seen = HashSet<RecordKey>()
                for (record in allRecords + extra) {
                    if (seen.add(RecordKey(record.entryIndex, record.offset, record.source))) {
                        merged.add(record)
                    }
                }
                merged
            }
            repository.dictionaries.putCachedIndex(cacheKey, records)
            records
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is not wrapped as a search failure.
            throw e
        } catch (e: OutOfMemoryError) {
            repository.reportProgress(80)
            throw SearchException(
                repository.context.getString(
                    R.string.error_search_failed,
                    query.take(20),
                    filePath.take(20)
                ), e
            )
        } catch (e: Exception) {
            // ErrorDetail exceptions pass through as they are; all other exceptions are wrapped
            // with at most 20 characters each of the query and the path.
            if (e is ErrorDetail) throw e
            throw SearchException(
                repository.context.getString(
                    R.string.error_search_failed,
                    query.take(20),
                    filePath.take(20)
                ), e
            )
        }

    }

}
