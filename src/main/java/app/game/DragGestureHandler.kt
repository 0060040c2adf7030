/*
 * Handles one pointer gesture over the street grid. It follows the first pointer down and sums how
 * far it travels. Once the total passes the touch slop, it shifts state.position by the horizontal
 * movement and consumes the changes. On release, a gesture within the slop is a tap: it hit-tests
 * the grid cells and reports the street. A longer gesture stores the negated horizontal velocity
 * in the state.
 */
package app.game

import app.atom.draw.Element as Street
import app.atom.draw.ElementTable as Streets
import R.c_2 as Offsets
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import app.lab.LabViewModel
import app.ui.draw.DrawingHelpers
import androidx.compose.ui.input.pointer.util.VelocityTracker as MotionTracker
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as AwaitPointerScope
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

class DragGestureHandler(
    val state: StreetDragState,
    val touchSlop: Float,
    val density: Density,
    val scope: LabViewModel,
    val callback: (Street) -> Unit,
) : suspend (AwaitPointerScope) -> Unit {

    override suspend fun invoke(pointerScope: AwaitPointerScope) {
        val down = pointerScope.awaitFirstDown()
        // Marks the drag as active and clears the settle offset and velocity left from a previous
        // gesture.
        state.dragging = true
        state.settleOffset = 0f
        state.velocity = 0f
        val velocityTracker = MotionTracker()
        var lastPosition = down.position
        velocityTracker.addPosition(down.uptimeMillis, Offset(lastPosition))
        var totalDistance = 0f

        // Follow the pointer that went down until it is released or lost
        while (true) {
            val event = pointerScope.awaitPointerEvent(PointerPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change != null) {
                velocityTracker.addPosition(change.uptimeMillis, Offset(change.position))
                if (change.pressed) {
                    val position = change.position
                    val dx = Offsets.x(position) - Offsets.x(lastPosition)
                    // Distance is the sum of absolute x and y steps, so vertical motion counts
                    // toward the slop although only dx moves the strip; steps of 3 px in x and 4
                    // px in y add 7.
                    totalDistance += abs(Offsets.y(position) - Offsets.y(lastPosition)) + abs(dx)
                    if (totalDistance > touchSlop) {
                        // Movement before the slop is crossed is tracked but never applied; after
                        // that, dragging right by 10 px lowers position by 10.
                        state.position -= dx
                        change.consume()
                    }
                    lastPosition = position
                    continue
                }
            }
            // Ends on release, or when the tracked pointer no longer appears in an event.
            break
        }

        if (totalDistance <= touchSlop) {
            // A tap: pick the street under the down position
            val size = pointerScope.size
            val layoutSize = H1.a_2.e(size.width.toFloat(), size.height.toFloat())
            // Rebuilds the grid layout from the current size and clamps the state's scroll, so hit
            // testing uses the clamped offset.
            val visibleItems = with(density) { DrawingHelpers.calculateGridLayout(12.dp.toPx(), 150.dp.toPx(), layoutSize) }
            visibleItems.clampScroll(state)

            val position2 = down.position
            val offset = state.position
            val hit = Streets.elements.firstOrNull { street ->
                val rect = visibleItems.cellBounds(street, offset)
                // Each cell grows by half the spacing on every side, so a tap in a gap counts for
                // the cell on its side of the midline; spacing 24 px widens a 100 px cell to 124
                // px.
                val halfGap = visibleItems.spacing / 2
                val left = rect.left - halfGap
                val top = rect.top - halfGap
                val right = rect.right + halfGap
                val bottom = rect.bottom + halfGap
                Offsets.x(position2) >= left && Offsets.x(position2) < right &&
                    Offsets.y(position2) >= top && Offsets.y(position2) < bottom
            }
            if (hit != null) {
                scope.haptics.tick()
                state.flingOffset = 0f
                // The selection is stored as the street's group, not its position in the list.
                state.selectedIndex = hit.group
                callback(hit)
            }
        } else {
            // Velocity is unbounded in both axes, and the x component is negated to match the sign
            // used for position changes.
            val velocity = velocityTracker.calculateVelocity(
                Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
            )
            state.velocity = -velocity.x
        }
    }

}
