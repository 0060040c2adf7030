/*
 * invoke runs handle directly in the caller's continuation on the pointer scope. handle waits for
 * one press and converts pixels to scene units with a mapper rebuilt from the current bounds. It
 * then follows that one pointer until it lifts or disappears: a lid press moves sim.gasBase, and
 * any other press calls sim.pushAway on each step.
 */
package app.render

import androidx.compose.ui.input.pointer.PointerEventPass
import app.lab.LabViewModel
import app.world.B_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import n.awaitEvent

/**
 * The touches on the jar (the pointerInput block of its canvas). Every press hides the hint
 * (onTouch). A press on the lid pushes the lid down into the jar, squeezing the gas under it, for as
 * long as it is held (sim.dirty keeps the physics from letting it rise meanwhile); a press anywhere
 * else pushes the particles away from the finger as it moves. backCount, which JarScreen remembers
 * across the handlers it rebuilds, counts the presses that push the lid back.
 */
class JarPointerInput(
    val onTouch: Function0<*>,
    private val sim: SandSimulation,
    private val lab: LabViewModel,
    private val backCount: z.c0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (B_2, Continuation<Unit>) -> Any? {
    override fun invoke(scope: B_2, completion: Continuation<Unit>): Any? = ::handle.startCoroutineUninterceptedOrReturn(scope, completion)

    private suspend fun handle(scope: B_2) {
        app.compose.c_2.m(scope) {
            val size = scope.boundsSize
            // Built per gesture from the bounds at the time of the press, so a resize takes effect
            // on the next press.
            val mapper = mapping.SceneMapping.createMapper(R.c_2.pack(size.width.toFloat(), size.height.toFloat()), 1.1f, 1.9f, 4.0f, 16)
            // The jar's inside starts at (0.05, 0.15) of the scene.
            fun simX(position: Long) = (R.c_2.d(position) - mapper.mapX(0f)) / mapper.scale - 0.05f
            // Undoes the mapper, then shifts to jar coordinates: with mapY(0) at 100, scale 200
            // and a touch at y 160, simY is 60 / 200 - 0.15 = 0.15.
            fun simY(position: Long) = (R.c_2.e(position) - mapper.mapY(0f)) / mapper.scale - 0.15f
            val down = n.T0_2.awaitFirstDown(this, true, PointerEventPass.Main)
            // Consumed so other handlers on the canvas see the press as taken.
            down.consume()
            onTouch.invoke()
            // Anything above gasBase + LID_REACH counts too: with gasBase 0.3, a press at 0.32
            // takes the lid and a press at 0.36 pushes particles.
            val onLid = simY(down.position) < sim.gasBase + LID_REACH
            if (onLid) {
                sim.dirty = true
                // Counted once per lid press, before any movement.
                backCount.i(backCount.h() + 1)
            }
            try {
                var change = down
                while (true) {
                    if (onLid) {
                        // Clamped to the jar: a drag to 0.7 stops the lid at 0.6, and a drag above
                        // the jar top puts it at 0.
                        sim.gasBase = simY(change.position).coerceIn(0f, MAX_LID_DEPTH)
                    } else {
                        sim.pushAway(simX(change.position), simY(change.position))
                    }
                    // Events of other pointers are ignored; if the tracked pointer is missing from
                    // an event, the gesture ends.
                    change = awaitEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    change.consume()
                }
            } finally {
                // finally also runs when the coroutine is cancelled, so a lid press never leaves
                // dirty raised; a push press never set it and leaves it alone.
                if (onLid) sim.dirty = false
            }
        }
    }

    private companion object {
        /** How far below the lid's edge a press still takes the lid. */
        const val LID_REACH = 0.04f

        /** The lid goes down at most this far into the 1.25 tall jar. */
        const val MAX_LID_DEPTH = 0.6f
    }
}
