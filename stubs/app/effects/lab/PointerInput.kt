// Stand-ins for Compose's suspending pointer input under the made-up names of the beaker and tank
// gesture loops (FlingStart/FlingLoop, DragStart/DragLoop): UiFrameScope the PointerInputScope,
// UiTouchScope the AwaitPointerEventScope, awaitSingleResult awaitEachGesture, awaitTouch
// awaitFirstDown, the PointerInputChange with its position as an Offset, and Stroke the
// VelocityTracker. They hand on to the host's pointer input (app.world, n.T0_2).
package app.effects.lab

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Velocity

typealias UiFrameScope = app.world.B_2
typealias UiTouchScope = app.world.ScopedDensityContext

/** PointerInputChange: one pointer in one event, in the node's coordinates. */
class TouchChange(private val change: androidx.compose.ui.input.pointer.PointerInputChange) {
    val id: Long get() = change.id
    val uptimeMillis: Long get() = change.uptimeMillis
    val position: Offset get() = Offset(R.c_2.d(change.c), R.c_2.e(change.c))
    val pressed: Boolean get() = change.pressed

    fun consume() = change.consume()
}

/** PointerEvent: the changes of one event. */
class TouchChanges(val changes: List<TouchChange>)

/** awaitEachGesture */
suspend fun UiFrameScope.awaitSingleResult(block: suspend UiTouchScope.() -> Unit) = app.compose.c_2.m(this, block)

/** awaitFirstDown */
suspend fun UiTouchScope.awaitTouch(): TouchChange = TouchChange(n.T0_2.awaitFirstDown(this, true, PointerEventPass.Main))

/** awaitPointerEvent */
suspend fun UiTouchScope.awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): TouchChanges =
    TouchChanges(switchDispatcher(pass).changes.map(::TouchChange))

/** The node's size, packed: width in the high 32 bits, height in the low. */
val UiTouchScope.size: Long get() = owner.D

/** VelocityTracker: the velocity of the positions added in the last 100 ms, in pixels per second. */
class Stroke {
    private val times = ArrayList<Long>()
    private val points = ArrayList<Offset>()

    fun add(timeMillis: Long, position: Offset) {
        times.add(timeMillis)
        points.add(position)
        while (times.size > 1 && timeMillis - times[0] > 100) {
            times.removeAt(0)
            points.removeAt(0)
        }
    }

    fun velocity(maximum: Velocity): Velocity {
        if (times.size < 2) return Velocity.Zero
        // Only the first and last kept samples count here, while Compose's VelocityTracker uses
        // every kept sample.
        val seconds = (times.last() - times.first()) / 1000f
        if (seconds <= 0f) return Velocity.Zero
        val vx = (points.last().x - points.first().x) / seconds
        val vy = (points.last().y - points.first().y) / seconds
        return Velocity(vx.coerceIn(-maximum.x, maximum.x), vy.coerceIn(-maximum.y, maximum.y))
    }
}
