// Stand-in for Compose UI's GlobalSnapshotManager state: pending is set when a global write has been
// signalled and not yet handled by ChannelCollector.
package app.focus

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotSync {
    val pending = AtomicBoolean(false)
}
