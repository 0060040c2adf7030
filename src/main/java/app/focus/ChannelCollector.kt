/*
 * Drains a Unit channel as a coroutine body: each received signal clears SnapshotSync.pending,
 * then advances the global snapshot only if its modified set is non-empty under Snapshots.lock. On
 * normal end of the channel it is cancelled without a cause; on any failure it is cancelled and
 * the failure rethrown.
 */
package app.focus

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import snapshot.Snapshots

class ChannelCollector(private val source: Channel<Unit>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val channelIterator = source.iterator()
            while (channelIterator.hasNext()) {
                channelIterator.next()
                SnapshotSync.pending.set(false)
                // Only advance the global snapshot when it holds modifications
                val hasChanges = synchronized(Snapshots.lock) {
                    Snapshots.currentGlobal.get().modified?.isNotEmpty() == true
                }
                if (hasChanges) {
                    Snapshots.advanceGlobal()
                }
            }
        } catch (cancelCause: Throwable) {
            // A non-cancellation failure is wrapped, so the channel still sees a
            // CancellationException whose cause is the original error.
            val cause = cancelCause as? CancellationException ?: CancellationException(
                "Channel was consumed, consumer had failed"
            ).also { it.initCause(cancelCause) }
            source.cancel(cause)
            throw cancelCause
        }
        source.cancel(null)
    }

}
