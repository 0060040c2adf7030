/*
 * Wraps a LoopScope as both Density and the Continuation of a pointer handler. switchDispatcher
 * parks the handler by storing its continuation in resumeHandle, to be resumed with a TouchEvent.
 * runWithTimeout starts a DelayedTickContinuation that later fails that parked wait with
 * BubbleField. resumeWith removes this handler from owner.activeHandlers before passing the result
 * on.
 */
package app.world

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ScopedDensityContext(
    val owner: LoopScope,
    private val continuation: Continuation<Any?>
) : Density by owner, Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    var dispatcher: Dispatcher = Dispatcher.Main
    var resumeHandle: CancellableContinuation<TouchEvent>? = null

    suspend fun switchDispatcher(dispatcher: Dispatcher): TouchEvent {
        // Only one wait is held at a time: each call overwrites dispatcher and resumeHandle.
        return suspendCancellableCoroutine { cont ->
            this@ScopedDensityContext.dispatcher = dispatcher
            this@ScopedDensityContext.resumeHandle = cont
        }
    }

    fun centerOffset(): Offset {
        val touchSize = with(owner) { owner.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize() }
        val bounds = owner.boundsSize
        // This is positive only when the minimum touch target exceeds the bounds. For example, a
        // 48px target on a 40px-wide node gives 8, so x is 4.
        val width = (touchSize.width - bounds.width).coerceAtLeast(0f)
        val height = (touchSize.height - bounds.height).coerceAtLeast(0f)
        return Offset(width / 2f, height / 2f)
    }

    fun viewport() = owner.requireLayoutNode().viewConfiguration

    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend ScopedDensityContext.() -> T): T {
        // A timeout of zero or less fails any parked wait at once, and the tick is still launched
        // below.
        if (timeoutMs <= 0L) {
            resumeHandle?.resumeWithException(BubbleField(timeoutMs))
        }
        val tick = owner.coroutineScope.launch {
            DelayedTickContinuation(timeoutMs, this@ScopedDensityContext).delayedTick()
        }
        try {
            return this.block()
        } finally {
            // Cancelling the tick when block ends keeps a late timeout from failing a later wait.
            tick.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> runSafely(timeoutMs: Long, block: suspend ScopedDensityContext.() -> T): T? {
        return try {
            runWithTimeout(timeoutMs, block)
        } catch (timeout: BubbleField) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.activeHandlers) {
            owner.activeHandlers.remove(this)
        }
        continuation.resumeWith(result)
    }
}
