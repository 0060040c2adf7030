// Stand-ins for foundation's tap gestures under minified names: T0_2.c awaitFirstDown, e
// waitForUpOrCancellation, d detectTapGestures (onTap with the tap position).
package n

import app.world.B_2
import app.world.ScopedDensityContext
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** awaitPointerEvent(pass) */
suspend fun ScopedDensityContext.awaitEvent(pass: PointerEventPass = PointerEventPass.Main) = switchDispatcher(pass)

suspend fun awaitAllPointersUp(scope: ScopedDensityContext) {
    if (scope.owner.lastPressed) {
        do {
            val event = scope.awaitEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }
}

object T0_2 {
    /** awaitFirstDown$default(scope, requireUnconsumed, pass, mask) */
    @JvmStatic
    suspend fun c(scope: ScopedDensityContext, mask: Int): PointerInputChange = awaitFirstDown(scope, true, PointerEventPass.Main)

    suspend fun awaitFirstDown(scope: ScopedDensityContext, requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange {
        while (true) {
            val event = scope.awaitEvent(pass)
            val down = event.changes.firstOrNull { if (requireUnconsumed) it.changedToDown() else it.pressed && !it.previousPressed }
            if (down != null && event.changes.all { it.pressed == (it === down) || it.pressed }) return down
        }
    }

    /** waitForUpOrCancellation(scope, pass): the up change, or null when consumed or moved out. */
    @JvmStatic
    suspend fun e(scope: ScopedDensityContext, pass: PointerEventPass): PointerInputChange? {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.changes.all { it.changedToUp() }) return event.changes[0]
            val bounds = scope.owner.boundsSize
            if (event.changes.any { it.isConsumed || outside(it.position, bounds.width, bounds.height) }) return null
            val final = scope.awaitEvent(PointerEventPass.Final)
            if (final.changes.any { it.isConsumed }) return null
        }
    }

    private fun outside(position: Long, width: Int, height: Int): Boolean {
        val x = R.c_2.d(position)
        val y = R.c_2.e(position)
        return x < 0 || y < 0 || x >= width || y >= height
    }

    /** detectTapGestures(scope, onTap): a press and release inside the node taps at the press. */
    @JvmStatic
    suspend fun d(scope: B_2, onTap: E1.c_2?) {
        app.compose.c_2.m(scope) {
            val down = awaitFirstDown(this, true, PointerEventPass.Main)
            down.consume()
            val up = e(this, PointerEventPass.Main)
            if (up != null) {
                up.consume()
                // The tap reports where the press went down. detectTapGestures passes the position
                // of the release.
                onTap?.k(R.c_2(down.position))
            }
        }
    }
}
