/*
 * Adapts GameLoopRunner to the two-argument callable form: it takes the pointer scope and a
 * continuation, and runs a fresh runner for liquid and lab.
 */
package app.game

import androidx.compose.ui.input.pointer.PointerInputScope
import app.lab.LabViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointerInput block of a toy card, in the compiled suspend-lambda form StreetCards builds
 * (scope, continuation): GameLoopRunner plays the gestures on the element's drawer.
 */
class StreetDragHandler(
    val liquid: AtomDrawer,
    val lab: LabViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : E1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        val block: suspend () -> Unit = { GameLoopRunner(liquid, lab).run(scope) }
        // Runs the block on the caller's continuation without dispatching, and returns
        // COROUTINE_SUSPENDED if the gesture loop suspends, or its result otherwise.
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
