// Stand-ins for Compose's pointer-input scopes under their real names: PointerInputScope is the
// pointerInput node (app.world.B_2); AwaitPointerEventScope is what a gesture block sees, served by
// the node's waiting handler (app.world.ScopedDensityContext); PointerEvent is the minified
// event type.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.world.ScopedDensityContext

typealias PointerInputScope = app.world.B_2
typealias PointerEvent = L.PointerEvent

interface AwaitPointerEventScope : Density {
    /** The size of the node the events arrive in. */
    val size: IntSize
    val viewConfiguration: h0.ViewConfiguration

    /** The next event of the node's pointers in the given pass. */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The gesture scope of one waiting handler. */
class HandlerScope(val handler: ScopedDensityContext) : AwaitPointerEventScope, Density by handler {
    override val size: IntSize get() = handler.owner.boundsSize
    override val viewConfiguration get() = handler.viewport()
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = handler.switchDispatcher(pass)
}
