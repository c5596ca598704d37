// Stands in for okio's socket source/sink adapters, kotlin.text's MatchResult group lists, and the
// completion of a simple actor (kotlinx channel drained to an undelivered-element handler).
package unnamed

import kotlinx.coroutines.channels.Channel
import java.io.Closeable
import java.net.Socket

interface ByteSource : Closeable
interface ByteSink : Closeable

interface DuplexConnection {
    fun source(): ByteSource
    fun sink(): ByteSink
}

class SocketSourceAdapter(private val connection: SearchIndexLoader) : ByteSource {
    override fun close() = (connection.primary as Socket).shutdownInput()
}

class SocketSinkAdapter(private val connection: SearchIndexLoader) : ByteSink {
    override fun close() = (connection.primary as Socket).shutdownOutput()
}

/** Group texts of a match ("" for a group that did not take part). */
class MatchGroupValues(private val match: SearchIndexLoader) : AbstractList<String>() {
    private val matcher get() = match.primary as java.util.regex.Matcher
    override val size get() = matcher.groupCount() + 1
    override fun get(index: Int): String = matcher.group(index) ?: ""
}

/** Groups of a match (null for a group that did not take part). */
class MatchGroups(private val match: SearchIndexLoader, @Suppress("UNUSED_PARAMETER") kind: Byte) : AbstractList<String?>() {
    private val matcher get() = match.primary as java.util.regex.Matcher
    override val size get() = matcher.groupCount() + 1
    override fun get(index: Int): String? = matcher.group(index)
}

fun interface CompletionAction {
    fun invoke(cause: Throwable?)
}

fun interface UndeliveredAction {
    fun invoke(message: Any?, cause: Throwable?)
}

interface MessageConsumer {
    suspend fun consume(message: Any?)
}

/** When the actor's scope completes: the completion action, then each message left undelivered. */
class TaggedCompletion(
    private val onComplete: CompletionAction,
    private val actor: SearchIndexLoader,
    private val onUndelivered: UndeliveredAction,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        onComplete.invoke(cause)
        val channel = actor.tertiary as Channel<Any?>
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() ?: break
            onUndelivered.invoke(message, cause)
        }
    }
}
