package app.game

import board.Street
import board.Streets
import geometry.Offsets
import app.compose.UiHelpers
import kotlin.math.abs
import app.lab.LabViewModel
import layout.Layouts
import motion.MotionTracker
import pointer.AwaitPointerScope
import pointer.PointerIds
import pointer.PointerPass
import support.InputSupport
import tapgestures.TapGestures
import units.Density
import units.Velocities

class DragGestureHandler(
    val state: StreetDragState,
    val touchSlop: Float,
    val density: Density,
    val scope: LabViewModel,
    val callback: (Street) -> Unit,
) : suspend (AwaitPointerScope) -> Unit {

    override suspend fun invoke(pointerScope: AwaitPointerScope) {
        val down = TapGestures.awaitFirstDown(pointerScope, 3)
        // Every gesture starts from zero progress and zero velocity.
        state.touching = true
        state.dragProgress = 0f
        state.flingVelocity = 0f
        val velocityTracker = MotionTracker()
        var lastPosition = down.position
        velocityTracker.addPosition(down.uptimeMillis, lastPosition)
        var totalDistance = 0f

        // Follow the pointer that went down until it is released or lost
        while (true) {
            val event = pointerScope.awaitPointerEvent(PointerPass.Main)
            // Only the pointer that went down is tracked; its release, or its absence from an
            // event, ends the loop.
            val change = event.changes.firstOrNull { PointerIds.same(it.id, down.id) }
            if (change != null) {
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                if (change.pressed) {
                    val position = change.position
                    val dx = Offsets.x(position) - Offsets.x(lastPosition)
                    // Moves are summed as |dx| + |dy|, so back-and-forth motion still adds up: (3,
                    // 4) then (-3, -4) totals 14.
                    totalDistance += abs(Offsets.y(position) - Offsets.y(lastPosition)) + abs(dx)
                    // Below the slop, movement neither scrolls nor is consumed. The first move
                    // past it applies only its own dx.
                    if (totalDistance > touchSlop) {
                        // The offset moves against the finger: dragging right by 10 lowers it by
                        // 10.
                        state.scrollOffset -= dx
                        change.consume()
                    }
                    lastPosition = position
                    continue
                }
            }
            break
        }

        if (totalDistance <= touchSlop) {
            // A tap: pick the street under the down position
            val size = pointerScope.node.boundsSize
            // The first size value sits in the high 32 bits and the second in the low 32:
            // 0x0000040000000300 gives 1024 and 768.
            val layoutSize = UiHelpers.intSize((size shr 32).toInt(), (size and 0xffffffffL).toInt())
            val visibleItems = Layouts.streetLayout(density.dpToPx(12), density.dpToPx(150), layoutSize)
            visibleItems.bind(state)

            val position2 = down.position
            val offset = state.scrollOffset
            val hit = Streets.all.firstOrNull { street ->
                val rect = visibleItems.boundsOf(street, offset)
                // Bounds grow by half the spacing on each side, so a tap in a gap still hits a
                // street. Left and top edges are inclusive; right and bottom are exclusive.
                val halfGap = visibleItems.spacing / 2
                val left = rect.left - halfGap
                val top = rect.top - halfGap
                val right = rect.right + halfGap
                val bottom = rect.bottom + halfGap
                Offsets.x(position2) >= left && Offsets.x(position2) < right &&
                    Offsets.y(position2) >= top && Offsets.y(position2) < bottom
            }
            if (hit != null) {
                scope.resetSelection.invoke()
                state.selectionProgress = 0f
                state.selectedSlot = hit.slot
                callback(hit)
            }
        } else {
            val velocity = velocityTracker.calculateVelocity(
                InputSupport.packFloats(Float.MAX_VALUE, Float.MAX_VALUE)
            )
            // Negated like the scroll offset, so it has the same sign as the offset change.
            state.flingVelocity = -Velocities.x(velocity)
        }
    }

}
