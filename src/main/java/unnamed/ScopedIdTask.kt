/*
 * Gives an entry a fresh version id, runs a ScopedBlock in an open scope and, when asked, posts
 * the change as a SizedSource.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ScopedIdTask(
    private val entry: ReadCounter,
    private val eventSource: EventScope,
    private val scope: ScopeHandle,
    private val key: Any?,
    private val notify: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val counter = eventSource.versionCounter()
        // The id is taken before the closed check, so a closed scope still uses up one version
        // number.
        entry.id = (counter.holder.value as AtomicInteger).incrementAndGet()
        if (scope.closed.get()) {
            Checks.fail("This scope has already been closed.")
            return
        }
        ScopeRunner.runIn(scope.context, ScopedBlock(scope, key, null))
        if (notify) {
            // A null key posts hash 0.
            val source = SizedSource(key?.hashCode() ?: 0, entry.id, key)
            eventSource.changes.post(source)
        }
    }
}
