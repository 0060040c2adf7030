// Stand-in for the runtime's global-snapshot internals (SnapshotKt.lock, currentGlobalSnapshot,
// advanceGlobalSnapshot) under the names the app's ChannelCollector uses. The global snapshot's
// modified set is kept from the runtime's global write observer; advancing sends the apply
// notifications of the real runtime.
package snapshot

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

object Snapshots {
    val lock = Any()

    class Global {
        var modified: MutableSet<Any>? = null
    }

    val currentGlobal = AtomicReference(Global())

    /** Records a write to the global snapshot. */
    fun written(state: Any) {
        synchronized(lock) {
            val global = currentGlobal.get()
            (global.modified ?: HashSet<Any>().also { global.modified = it }).add(state)
        }
    }

    fun advanceGlobal() {
        // The recorded set is dropped; the runtime's advanceGlobalSnapshot hands it to apply
        // observers.
        synchronized(lock) { currentGlobal.set(Global()) }
        Snapshot.sendApplyNotifications()
    }
}
