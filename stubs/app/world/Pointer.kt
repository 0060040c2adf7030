// Stand-ins for Compose's suspending pointer input under the names the app's awaiting code
// (ScopedDensityContext, StartAwaitContinuation, DelayedTickContinuation) uses: B_2 (LoopScope) the
// pointerInput node that runs the input handler and hands each event to the waiting handler
// coroutines, j_2 (Dispatcher) the pass, z_2 the await scope, TouchEvent the event, BubbleField and
// TimeoutCancelled the timeout exceptions.
package app.world

import L.PointerEvent
import L.PointerNode
import L.k_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

typealias LoopScope = B_2
typealias Dispatcher = PointerEventPass
typealias j_2 = PointerEventPass
typealias z_2 = ScopedDensityContext
typealias TouchEvent = PointerEvent

/** A wait for the next event that timed out. */
class BubbleField(val time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")

/** Cancels the timeout tick once the guarded block is over. */
object TimeoutCancelled : java.util.concurrent.CancellationException("Timeout cancelled")

/** The pointerInput node (SuspendingPointerInputModifierNodeImpl); D is the packed bounds size. */
class B_2(var inputHandler: suspend B_2.() -> Unit) : k_2(), PointerNode, Density {
    val activeHandlers = ArrayList<ScopedDensityContext>()

    @JvmField
    var D = 0L

    /** Whether a pointer was down at the last event. */
    var lastPressed = false
    val boundsSize: IntSize get() = IntSize((D shr 32).toInt(), D.toInt())
    private var job: Job? = null

    /**
     * This stub falls back to density 1 when no layout node is attached and fixes fontScale at 1,
     * unlike Compose's node, which reads both from the layout node's Density and fails when
     * detached.
     */
    override val density: Float get() = layoutNode?.owner?.density ?: 1f
    override val fontScale: Float get() = 1f

    fun requireLayoutNode() = layoutNode ?: error("Node is not attached")

    /** Runs block with a handler that waits for the events of this node. */
    suspend fun <R> awaitPointerEventScope(block: suspend ScopedDensityContext.() -> R): R =
        suspendCancellableCoroutine { cont ->
            @Suppress("UNCHECKED_CAST")
            val handler = ScopedDensityContext(this, cont as Continuation<Any?>)
            synchronized(activeHandlers) { activeHandlers.add(handler) }
            block.createCoroutine(handler, handler).resume(Unit)
            cont.invokeOnCancellation { handler.resumeHandle?.cancel(it) }
        }

    /** Restarts the input handler (new pointerInput keys or block). */
    fun reset() {
        job?.cancel()
        job = null
    }

    override fun onDetach() = reset()

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, width: Int, height: Int) {
        D = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
        if (pass == PointerEventPass.Final) lastPressed = event.changes.any { it.pressed }
        if (job == null && attached) {
            job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { StartAwaitContinuation(this@B_2).start() }
        }
        val waiting = synchronized(activeHandlers) { activeHandlers.toList() }
        for (handler in waiting) {
            if (handler.dispatcher == pass) {
                val cont = handler.resumeHandle ?: continue
                handler.resumeHandle = null
                cont.resume(event)
            }
        }
    }

    /**
     * A cancel restarts the input handler here. Compose's node instead sends one last event
     * through all three passes in which every pressed pointer is up, and keeps the handler
     * running.
     */
    override fun onCancelPointerInput() = reset()
}
