// Stand-in for Compose UI's onRotaryScrollEvent / onPreRotaryScrollEvent modifiers: the element that
// makes the app's RotaryInputNode and hands it the callbacks (onEvent on the way up, onPreEvent on
// the way down), and the dispatch of a RotaryScrollEvent along the nodes from the root to the focused
// node.
package androidx.compose.ui.input.rotary

import L.Element
import L.k_2
import L.l_2
import h0.LayoutNode

class RotaryInputElement(val onEvent: E1.c_2?, val onPreEvent: E1.c_2?) : Element() {
    override fun create(): k_2 = RotaryInputNode().also { update(it) }

    override fun update(node: k_2) {
        super.update(node)
        (node as RotaryInputNode).onEvent = onEvent
        node.onPreEvent = onPreEvent
    }

    override fun equals(other: Any?) = other is RotaryInputElement && other.onEvent == onEvent && other.onPreEvent == onPreEvent
    override fun hashCode() = onEvent.hashCode() * 31 + onPreEvent.hashCode()
}

fun l_2.onRotaryScrollEvent(onEvent: E1.c_2): l_2 = e(RotaryInputElement(onEvent, null))

/** Offers the event to the rotary nodes from root to target (onPreEvent), then back up (onEvent); true once one takes it. */
fun dispatchRotaryEvent(target: LayoutNode, event: RotaryScrollEvent): Boolean {
    val path = generateSequence(target) { it.parent }.toList().asReversed().flatMap { it.nodes.filterIsInstance<RotaryInputNode>() }
    return path.any { it.onPreEvent?.k(event) == true } || path.asReversed().any { it.onEvent?.k(event) == true }
}
