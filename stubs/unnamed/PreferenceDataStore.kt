// Stand-in for the Preferences DataStore: keeps the preferences in a file in the app's files dir
// (through its storage, FileStorage) and emits every change as a flow.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PreferenceDataStore(
    private val storage: FileStorage,
    migrations: List<*>,
    corruptionHandler: Any?,
    context: Any?,
) {
    private val ioContext: CoroutineContext = Dispatchers.IO
    private val mutex = Mutex()
    private val current = MutableStateFlow<MutablePreferences?>(null)

    val data: Flow<MutablePreferences> = flow {
        load()
        emitAll(current.filterNotNull())
    }

    private suspend fun load(): MutablePreferences = current.value ?: mutex.withLock {
        current.value ?: withContext(ioContext) {
            runCatching { storage.read() }.getOrElse { MutablePreferences(emptyMap()) }
        }.also { current.value = it }
    }

    /** Runs [transform] on a copy of the preferences, writes the result and emits it. */
    suspend fun edit(transform: suspend (MutablePreferences) -> Unit): MutablePreferences {
        load()
        return mutex.withLock {
            val copy = MutablePreferences(current.value!!.a)
            transform(copy)
            withContext(ioContext) { storage.write(copy) }
            current.value = copy
            copy
        }
    }
}
