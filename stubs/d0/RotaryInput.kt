// Stand-in for Compose UI's onRotaryScrollEvent / onPreRotaryScrollEvent modifiers: the element that
// makes the app's rotary input node (d0.a_2) and hands it the callbacks (u on the way up, v on the
// way down), and the dispatch of a rotary scroll event (d0.b_2) along the nodes from the root to the
// focused node.
package d0

import L.Element
import L.k_2
import L.l_2
import h0.LayoutNode

class RotaryInputElement(val onEvent: E1.c_2?, val onPreEvent: E1.c_2?) : Element() {
    override fun create(): k_2 = a_2().also { update(it) }

    override fun update(node: k_2) {
        super.update(node)
        (node as a_2).u = onEvent
        node.v = onPreEvent
    }

    override fun equals(other: Any?) = other is RotaryInputElement && other.onEvent == onEvent && other.onPreEvent == onPreEvent
    override fun hashCode() = onEvent.hashCode() * 31 + onPreEvent.hashCode()
}

fun l_2.onRotaryScrollEvent(onEvent: E1.c_2): l_2 = e(RotaryInputElement(onEvent, null))

/** Offers the event to the rotary nodes from root to target (v), then back up (u); true once one takes it. */
fun dispatchRotaryEvent(target: LayoutNode, event: b_2): Boolean {
    val path = generateSequence(target) { it.parent }.toList().asReversed().flatMap { it.nodes.filterIsInstance<a_2>() }
    return path.any { it.v?.k(event) == true } || path.asReversed().any { it.u?.k(event) == true }
}
