/*
 * Builds a SizedSource snapshot from an owner's loaded value after running every pending action
 * against it. The pending actions share a mutex, a finished flag and the latest value through an
 * UpdateScope and are cleared once run. The result carries the value's hash (0 for null), the
 * owner's current version count and the value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ResultCollector(
    private val owner: EventScope,
    private val collector: ReadOptions,
    private val source: ResultHolder
) : suspend () -> SizedSource {
    override suspend fun invoke(): SizedSource {
        val mutex = Mutex()
        val finished = Ref.BooleanRef()
        val latest = Ref.ObjectRef<Any?>()
        latest.element = owner.load(true, collector).value
        val scope = UpdateScope(mutex, finished, latest, owner)
        val handlers = source.pendingActions
        if (handlers != null) {
            for (item in handlers) {
                item(scope)
            }
        }
        source.pendingActions = null
        // Sets finished under the same mutex the actions received, so an action holding the lock
        // never sees the flag change half-way.
        mutex.withLock {
            finished.element = true
        }

        val value = latest.element
        val hash = value?.hashCode() ?: 0
        val count = (owner.versionCounter().current() as Number).toInt()
        return SizedSource(hash, count, value)
    }
}
