/*
 * Starts a ScopedIdTask for the given entry, scope and key through TaskRunner.
 */
package unnamed

class ScopeLauncher(
    private val eventSource: EventScope,
    private val entry: ReadCounter,
    private val key: Any?,
    private val notify: Boolean
) : suspend (ScopeHandle) -> Unit {
    override suspend fun invoke(scope: ScopeHandle) {
        val task: ScopedIdTask
        task = ScopedIdTask(entry, eventSource, scope, key, notify)
        TaskRunner.run(task)
    }
}
