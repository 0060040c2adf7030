package app.game

import board.Street
import app.lab.LabViewModel
import motion.GestureLoops
import nodes.NodeLookup
import pointer.PointerInputHost
import units.Density

class DragDetector(
    val offsetState: StreetDragState,
    val density: Density,
    val scrollable: LabViewModel,
    val callback: (Street) -> Unit,
) : suspend (PointerInputHost) -> Unit {

    override suspend fun invoke(inputScope: PointerInputHost) {
        // Read once when pointer input starts, not for every gesture.
        val touchSlop = NodeLookup.layoutNodeOf(inputScope).viewConfiguration.touchSlop
        val dragHandler = DragGestureHandler(
            offsetState, touchSlop, density, scrollable, callback
        )
        // One handler serves every gesture; its per-gesture state lives inside its invoke.
        GestureLoops.awaitEachGesture(inputScope, dragHandler)
    }

}
