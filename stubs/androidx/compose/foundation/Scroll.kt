// Stand-in for foundation's verticalScroll (ScrollingLayoutElement, minified d_2): the content is
// measured without a height bound, shown through the node's window at the state's offset and clipped
// to it (touches too); a vertical drag past the touch slop scrolls it and consumes the moves that
// scroll, so taps below end.
package androidx.compose.foundation

import A0.a_2 as C
import L.DrawElement
import L.Element
import L.LayoutElement
import L.Placed
import L.PointerEvent
import L.PointerNode
import L.k_2
import androidx.compose.ui.input.pointer.PointerEventPass
import h0.LayoutNode
import scroll.ScrollPosition

class d_2(@JvmField val state: ScrollPosition, val reverse: Boolean, val flingBehavior: Any?, val isVertical: Boolean) :
    Element(), LayoutElement, DrawElement, L.Clipping {
    override fun create(): k_2 = ScrollNode()

    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val p = inner(C.pack(C.minWidth(constraints), C.h(constraints), 0, C.INFINITY))
        val width = C.constrainWidth(constraints, p.width)
        val height = C.constrainHeight(constraints, p.height)
        state.maxValue = (p.height - height).coerceAtLeast(0)
        // The reverse flag is ignored, so the content always starts at the top, where foundation's
        // reverseScrolling starts it at the bottom.
        return Placed(width, height, 0, -state.value.coerceAtMost(state.maxValue), p)
    }

    override fun draw(scope: U.d_2, drawContent: () -> Unit) {
        scope.canvas.save()
        scope.canvas.clipRect(0f, 0f, R.f_2.d(scope.size), R.f_2.b(scope.size))
        drawContent()
        scope.canvas.restore()
    }

    override fun equals(other: Any?) = other is d_2 && other.state === state && other.isVertical == isVertical
    override fun hashCode() = state.hashCode()
}

class ScrollNode : k_2(), PointerNode {
    private var moved = 0f
    private var dragging = false

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, width: Int, height: Int) {
        if (pass != PointerEventPass.Main) return
        val change = event.changes.firstOrNull() ?: return
        if (change.pressed && !change.previousPressed) {
            moved = 0f
            dragging = false
        } else if (change.pressed) {
            val dy = R.c_2.e(change.position) - R.c_2.e(change.previousPosition)
            moved += dy
            if (!dragging && Math.abs(moved) > (layoutNode?.viewConfiguration?.touchSlop ?: 8f)) dragging = true
            // Only what scrolls is consumed: at an end, the rest goes on to the parent (the sheet's drag).
            if (dragging && (element as d_2).state.scrollBy(-dy) != 0f) change.consume()
        } else {
            // Lifting the finger just ends the drag, with no fling, where foundation's scrolling
            // flings with the release velocity through its fling behavior.
            dragging = false
        }
    }

    override fun onCancelPointerInput() {
        dragging = false
    }
}
