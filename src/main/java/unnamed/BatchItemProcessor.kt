/*
 * Uploads one file through a FileUploader and, separately, gathers item details from a library for
 * a list of source entries. BatchItemProcessor bundles its upload arguments, builds an
 * UploadListener from the headers, items and callback, and returns whatever the uploader returns.
 * DetailsCollector looks up each entry's details on the io worker pool, applies the entry's title
 * and subtitle, and stops at 100 results or on an OutOfMemoryError.
 */
package unnamed

import android.net.Uri
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class BatchItemProcessor(
    private val uploader: FileUploader,
    private val organization: Organization,
    private val uri: Uri,
    private var name: String,
    private var title: String,
    private val headers: LinkedHashMap<*, *>,
    private val items: ArrayList<*>,
    private val callback: Function1<*, *>
) : suspend (CoroutineScope) -> Any? {
    /**
     * Casts the tracker map to LinkedHashMap and copies validItems into a new ArrayList so the
     * primary constructor's types fit.
     */
    constructor(
        downloadManager: DownloadManager, organization: Organization, uri: Uri, authorName: String, dictionaryName: String,
        updateTracker: MutableMap<String, Any>, validItems: List<Organization>, callback: (Float) -> Unit,
    ) : this(downloadManager, organization, uri, authorName, dictionaryName, updateTracker as LinkedHashMap<*, *>, ArrayList(validItems), callback)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Result<Uri> = coroutineScope { invoke(this) } as Result<Uri>

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The listener gets the headers, items and callback, so upload progress goes to them
        // rather than to this class.
        val listener = UploadListener(headers, organization, items, callback)
        val result = uploader.upload(organization, uri, name, title, listener)
        return result
    }
}

class DetailsCollector(
    private val entries: List<SourceItem>,
    private val library: ItemLibrary,
    private val basePath: String
) : suspend (CoroutineScope) -> List<ItemDetails> {
    override suspend fun invoke(scope: CoroutineScope): List<ItemDetails> {
        val results = ArrayList<ItemDetails>()
        for (entry in entries) {
            var title = entry.title
            val subtitle = entry.subtitle
            val ref = entry.ref
            val meta = entry.meta
            try {
                val key = library.keyFor(ref)
                val store = library.memoryStore
                // Blocks this loop until the lookup on the io pool finishes; a null result means
                // nothing was found, and the entry is skipped.
                val details = Dispatching.runOn(WorkerPools.io, DetailsLookup(null, store, basePath, key)) as ItemDetails?
                if (details != null) {
                    val metaTitle = meta.title
                    // A non-blank meta title wins over the entry title: title "a" with meta title
                    // "b" gives "b", but meta title "  " keeps "a".
                    if (metaTitle.isNotBlank()) {
                        title = metaTitle
                    }
                    results.add(details.copy(title = title, subtitle = subtitle))
                }
                // Stops once 100 details are held, even when more entries remain.
                if (results.size >= 100) {
                    break
                }
            } catch (e: OutOfMemoryError) {
                // Release cached memory and keep what was collected so far
                library.memoryStore.trimMemory(80)
                // Clears the registry index while holding its lock, so other threads using the
                // same index do not see it part-way cleared.
                val index = library.registry.index
                synchronized(index) {
                    index.entries.clear()
                }
                break
            } catch (e: Exception) {
                e.message
            }
        }
        return results
    }
}
