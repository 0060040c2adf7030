// Stand-ins for foundation's draggable under minified names: H_2 the drag gesture node, whose pointer
// input hands each drag past the touch slop to the app's onDrag lambda (ui.ContentLambda mode 1),
// which feeds the velocity tracker and sends r_2 (DragEvent.DragDelta) into the node's channel A; the
// node turns the channel's events into deltas along its orientation and, at the end, the velocity.
package n

import L.Element
import L.PointerEvent
import L.PointerNode
import L.k_2
import L.l_2
import androidx.compose.ui.input.pointer.PointerEventPass
import app.world.B_2
import kotlinx.coroutines.launch

/** DragEvent.DragDelta; a is the packed delta. */
class r_2(@JvmField val a: Long)

/** DragEvent.DragStopped; a is the packed velocity. */
class DragStopped(@JvmField val a: Long)

class H_2(var vertical: Boolean, var enabled: Boolean, var onDelta: (Float) -> Unit, var onStopped: suspend (Float) -> Unit) : k_2(), PointerNode {
    @JvmField
    var A: Q1.r_2? = null
    private val input = B_2 { if (enabled) detectDrags(this) }

    private fun along(offset: Long) = if (vertical) R.c_2.e(offset) else R.c_2.d(offset)

    override fun onAttach() {
        input.attach(layoutNode!!)
        val channel = Q1.r_2().also { A = it }
        coroutineScope.launch {
            for (event in channel) {
                if (event is r_2) onDelta(along(event.a)) else if (event is DragStopped) onStopped(along(event.a))
            }
        }
    }

    override fun onDetach() {
        input.detach()
        A?.close()
        A = null
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, width: Int, height: Int) = input.onPointerEvent(event, pass, width, height)
    override fun onCancelPointerInput() = input.onCancelPointerInput()

    private suspend fun detectDrags(scope: B_2) = app.compose.c_2.m(scope) {
        val down = T0_2.awaitFirstDown(this, false, PointerEventPass.Main)
        val tracker = c0.b_2()
        c0.c_2.k(tracker, down)
        var dragging = false
        var travelled = 0f
        while (true) {
            // When the pointer drops out of the events, the loop ends without a stop event, so
            // onStopped never runs. Compose's draggable reports a cancel and stops with zero
            // velocity.
            val change = awaitEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                c0.c_2.k(tracker, change)
                if (dragging) A?.y(DragStopped(tracker.velocity()))
                break
            }
            // A move that a scroll inside took is not a drag of this node.
            if (change.isConsumed) continue
            val delta = change.positionChange()
            if (!dragging) {
                travelled += along(delta)
                // The first delta sent is the whole move that crosses the slop. Compose's
                // draggable sends only the part past the slop.
                if (Math.abs(travelled) <= scope.requireLayoutNode().viewConfiguration.touchSlop) continue
                dragging = true
            }
            change.consume()
            ui.ContentLambda(tracker, 1, this@H_2).i(change, R.c_2(delta))
        }
    }
}

class DraggableElement(val vertical: Boolean, val enabled: Boolean, val onDelta: (Float) -> Unit, val onStopped: suspend (Float) -> Unit) : Element() {
    override fun create(): k_2 = H_2(vertical, enabled, onDelta, onStopped)

    override fun update(node: k_2) {
        super.update(node)
        (node as H_2).vertical = vertical
        node.enabled = enabled
        node.onDelta = onDelta
        node.onStopped = onStopped
    }
}

/** draggable(orientation, enabled, onDelta (state.dispatchRawDelta), onDragStopped with the velocity) */
fun l_2.draggable(vertical: Boolean, enabled: Boolean = true, onDragStopped: suspend (Float) -> Unit = {}, onDelta: (Float) -> Unit): l_2 =
    e(DraggableElement(vertical, enabled, onDelta, onDragStopped))
