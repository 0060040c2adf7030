// Stand-ins for Compose's pointer-input modifiers: pointerInput (an app.world.B_2 node running the
// block with the keys it was given) and clickable (a tap through detectTapGestures), with the
// semantics a click gives.
package androidx.compose.foundation

import L.Element
import L.SemanticsElement
import L.k_2
import L.l_2
import app.world.B_2

class PointerInputElement(val keys: List<Any?>, val block: suspend B_2.() -> Unit) : Element() {
    override fun create(): k_2 = B_2(block)

    override fun update(node: k_2) {
        val previous = node.element as PointerInputElement
        super.update(node)
        if (previous.keys != keys) {
            (node as B_2).inputHandler = block
            node.reset()
        }
    }

    override fun equals(other: Any?) = other is PointerInputElement && other.keys == keys
    override fun hashCode() = keys.hashCode()
}

/** A tap runs the latest onClick; the node's semantics say it can be clicked. */
class ClickableElement(val enabled: Boolean, val label: String?, val onClick: () -> Unit) : Element(), SemanticsElement {
    /**
     * Only a tap clicks here, with no press indication and no key handling, both of which
     * foundation's clickable has.
     */
    override fun create(): k_2 = B_2 { if (enabled) n.T0_2.d(this, E1.c_2 { current().onClick(); Unit }) }.also { it.element = this }

    private fun B_2.current() = element as ClickableElement

    override fun update(node: k_2) {
        val previous = node.element as ClickableElement
        super.update(node)
        if (previous.enabled != enabled) (node as B_2).reset()
    }

    override fun applySemantics(receiver: n0.h_2) {
        receiver.properties["OnClick"] = onClick
        if (label != null) receiver.properties["OnClickLabel"] = label
        if (!enabled) receiver.properties["Disabled"] = true
    }

    override fun equals(other: Any?) = other is ClickableElement && other.enabled == enabled && other.label == label
    override fun hashCode() = enabled.hashCode() * 31 + label.hashCode()
}

fun l_2.pointerInput(vararg keys: Any?, block: suspend B_2.() -> Unit): l_2 = e(PointerInputElement(keys.toList(), block))
fun l_2.clickable(enabled: Boolean = true, label: String? = null, onClick: () -> Unit): l_2 = e(ClickableElement(enabled, label, onClick))
