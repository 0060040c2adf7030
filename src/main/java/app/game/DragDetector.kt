/*
 * Starts street drag handling for a pointer-input block. It reads the touch slop from the layout
 * node's view configuration and builds one DragGestureHandler sharing the drag state, density,
 * view model and selection callback. That handler then runs for every gesture through
 * awaitEachGesture.
 */
package app.game

import app.atom.draw.Element as Street
import app.lab.LabViewModel
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope as PointerInputHost
import androidx.compose.ui.unit.Density

class DragDetector(
    val offsetState: StreetDragState,
    val density: Density,
    val scrollable: LabViewModel,
    val callback: (Street) -> Unit,
) : suspend (PointerInputHost) -> Unit {

    override suspend fun invoke(inputScope: PointerInputHost) {
        val touchSlop = inputScope.requireLayoutNode().viewConfiguration.touchSlop
        val dragHandler = DragGestureHandler(
            offsetState, touchSlop, density, scrollable, callback
        )
        inputScope.awaitEachGesture(dragHandler)
    }

}
