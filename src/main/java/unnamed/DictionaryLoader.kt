package unnamed

import java.io.File

/**
 * Indexes the dictionaries of the app's dictionaries folder that have no usable index yet, then
 * reloads the dictionary list from the folder.
 */
class DictionaryLoader(
    private val dictionaryStore: DictionaryManager,
    private val downloadSizeLookup: DownloadDictionaryRepository,
) {
    val dictionariesDir: File
        get() = File(dictionaryStore.app.getExternalFilesDir(null), "dictionaries")

    /** Returns the names of the dictionaries indexed now. */
    suspend fun load(): List<String> {
        val dir = dictionariesDir.absolutePath
        val indexed = ArrayList<String>()
        for (file in dictionaryStore.listDictionaries(dir)) {
            if (dictionaryStore.readIndexMetadata(file) != null) continue
            val result = dictionaryStore.indexDictionary(file, object : IndexingListener {})
            if (result is DictionaryResult.Success<*>) indexed.add((result.data as DictionaryEntry).name)
        }
        dictionaryStore.loadDictionaries(dir)
        return indexed
    }
}
