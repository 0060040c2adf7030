// Stand-in for Compose UI's GlobalSnapshotManager: global snapshot writes signal a channel once
// (pending) until the app's ChannelCollector has handled the signal. One manager runs at a time: a
// host that starts takes it over from the one before.
package app.focus

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

object SnapshotSync {
    val pending = AtomicBoolean(false)
    private var handle: ObserverHandle? = null

    fun start(channel: Channel<Unit>): ObserverHandle {
        // GlobalSnapshotManager registers its observer once per process and never disposes it.
        handle?.dispose()
        pending.set(false)
        return Snapshot.registerGlobalWriteObserver { state ->
            snapshot.Snapshots.written(state)
            if (pending.compareAndSet(false, true)) channel.trySend(Unit)
        }.also { handle = it }
    }
}
