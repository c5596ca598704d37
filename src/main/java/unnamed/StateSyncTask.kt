/*
 * Moves sync data in one direction depending on kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateSyncTask(private val owner: SyncHost, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 selects the outgoing flush; any other byte, such as 1 or -1, drains incoming.
        if (kind.toInt() == 0) {
            runFirst()
        } else {
            runSecond()
        }
    }

    suspend fun runFirst() {
        owner.engine.outgoing.flush()
    }

    suspend fun runSecond() {
        owner.engine.incoming.drain()
    }
}
