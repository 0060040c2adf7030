package app.world

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

internal class DelayedTickContinuation(
    private val delayMs: Long,
    private val host: ScopedDensityContext
) {
    suspend fun delayedTick() {
        // The wait is split into two delays before the pending event wait is failed.
        delay(delayMs - 1)
        delay(1)
        // Fails a pending event wait with BubbleField carrying the timeout; does nothing when no
        // wait is pending.
        host.resumeHandle?.resumeWithException(BubbleField(delayMs))
    }
}
