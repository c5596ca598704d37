package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A dictionary file offered to the folder: its [path] (a file uri or path) and how it is shown. */
class SourceItem(
    @JvmField val path: String?,
    val title: String = "",
    val subtitle: String = "",
    val ref: String? = path,
    val meta: ItemDetails = ItemDetails(title, subtitle),
) {
    companion object
}

/** What is shown for a listed dictionary. */
data class ItemDetails(val title: String, val subtitle: String, val path: String = "", val wordCount: Int = 0)

/** The dictionaries, their caches and index, as DetailsCollector sees them. */
typealias ItemLibrary = DictionaryManager

fun ItemLibrary.keyFor(ref: String?): String? = keyOfPath(ref)

val ItemLibrary.memoryStore: DictionaryManager get() = this

val ItemLibrary.registry: AppService get() = cacheManager.adapters

val AppService.index: MultiHolder get() = cache

/** The listed dictionary in [basePath] whose key is [key], as [ItemDetails]. */
class DetailsLookup(
    completion: Continuation<*>?,
    private val store: DictionaryManager,
    private val basePath: String,
    private val key: String?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val folder = File(basePath).absoluteFile
        val entry = store.dictionariesFlow.value.firstOrNull {
            File(it.path).absoluteFile.parentFile == folder && keyOfPath(it.path) == key
        } ?: return null
        return ItemDetails(entry.name, entry.info.name, entry.path, entry.wordCount)
    }
}

object WorkerPools {
    @JvmField
    val io: CoroutineContext = Dispatchers.IO
}

object Dispatching {
    suspend fun runOn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? = withContext(context) { block(this) }
}

/** UI events, forwarded by [forwardEvents]. */
typealias EventSource = Flow<Any?>

/** Keeps the last event forwarded. */
typealias StateStore = MutableStateFlow<Any?>

fun interface ActionHandler {
    suspend fun handle(event: Any?)
}

/** Whether events are forwarded now. */
class SessionSettings {
    @Volatile
    var enabled = true
}

/** Stores each event and has [handler] handle it on [scope] while [settings] allow. */
class EventCollector(
    private val scope: CoroutineScope,
    private val store: StateStore,
    private val handler: ActionHandler,
    private val settings: SessionSettings,
    completion: Continuation<*>?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!settings.enabled) return
        store.value = value
        scope.launch { handler.handle(value) }
    }
}

suspend fun collectEvents(source: EventSource, collector: EventCollector) = source.collect(collector)
