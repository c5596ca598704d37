package unnamed

import android.content.Context
import android.net.Uri
import com.example.research.ReSearchApplication
import java.io.DataOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

// The collaborators of LambdaTask's bodies, and the calls that run the bodies no app code runs.

private suspend fun runTask(task: LambdaTask, input: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> task.invoke(input, c) }

interface Source

/** A source with a hash, a size (a version or count) and its value. */
class SizedSource(@JvmField val hash: Int, @JvmField val size: Int, @JvmField val value: Any?) : Source {
    suspend fun fitsIn(other: SizedSource): Boolean = runTask(LambdaTask(3.toByte(), null, other), this) as Boolean
}

/** Reads the dictionary files of the app's dictionaries folder. */
object ContextReader {
    @JvmStatic
    fun read(context: Context): List<FileEntry> {
        val app = context.applicationContext as ReSearchApplication
        return app.localDictionaryRepository.listDictionaries(File(app.getExternalFilesDir(null), "dictionaries").path)
    }

    suspend fun readOrNull(scope: CoroutineScope, context: Context): Any? = runTask(LambdaTask(0.toByte(), null, context), scope)
}

/** A queue of suspend work run in order by one worker job; restarting replaces the worker. */
class ChannelHolder {
    @JvmField val jobRef = AtomicReference<Any?>(null)
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun submit(work: suspend () -> Unit) {
        channel.trySend(work)
    }

    suspend fun restart(scope: CoroutineScope): Boolean = runTask(LambdaTask(2.toByte(), null, this), scope) as Boolean
}

class DeletionResult(@JvmField val message: String?, warnings: Any?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val warnings: List<String> = warnings as List<String>
}

class IndexRecord(
    @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val offset: Long,
    @JvmField val length: Int,
    @JvmField val flag: Boolean,
)

/** Writes strings of a record file: an unsigned short byte count, then the UTF-8 bytes. */
class RecordWriter(private val output: DataOutputStream) {
    fun write(text: String?) {
        val bytes = (text ?: "").toByteArray(Charsets.UTF_8)
        output.writeShort(bytes.size)
        output.write(bytes)
    }

    companion object {
        suspend fun writeAll(scope: CoroutineScope, file: File, records: ArrayList<IndexRecord>) {
            runTask(LambdaTask(file, records, null, 9.toByte()), scope)
        }
    }
}

data class DocumentItem(val name: String, val uri: Uri)

class ShareFlags {
    @JvmField val pending = Array(4) { SnapshotMutableState(false) }
    @JvmField val fourthPending: Any = pending[3]

    fun isFirstPending() = pending[0].value == true
    fun isSecondPending() = pending[1].value == true
    fun isThirdPending() = pending[2].value == true

    fun set(kind: Int) {
        pending[kind].value = true
    }

    fun clear(kind: Int) {
        pending[kind].value = false
    }
}

/** Four actions; body 16 launches those whose flag is set. */
class ShareState(@JvmField val actions: List<suspend () -> Unit>) {
    @JvmField val flags = ShareFlags()

    suspend fun launchPending(scope: CoroutineScope) {
        runTask(LambdaTask(16.toByte(), null, this), scope)
    }
}

/** A text field's selection handle, and a pool of two workers taking queued work. */
class PoolHolder {
    @JvmField val work = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var feedback: ProgressFlag? = null
    @JvmField var handle: HandleType? = null
    @JvmField var handlePosition = 0L
    @JvmField var dragPosition = -1L

    fun submit(task: suspend () -> Unit) {
        work.trySend(task)
    }

    fun updateHandle(type: HandleType, position: Long) {
        handle = type
        handlePosition = position
    }

    fun currentPosition(): Long = handlePosition

    fun handleDrag(position: Long): Boolean {
        val moved = position != dragPosition
        dragPosition = position
        return moved
    }

    suspend fun start(scope: CoroutineScope): Job = runTask(LambdaTask(17.toByte(), null, this), scope) as Job
}

interface TaskSpec

/** Keeps the releasable of a running task in field (key null) until released. */
class TaskHolder {
    @JvmField val field = HashMap<Any?, Releasable?>()

    suspend fun release(scope: CoroutineScope, spec: TaskSpec?) {
        runTask(LambdaTask(this, spec, null, 18.toByte()), scope)
    }
}
