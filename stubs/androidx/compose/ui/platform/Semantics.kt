// Stand-ins for Compose's semantics modifiers: testTag and semantics { } (a block on n0.h_2), read
// by tests and the launcher through LayoutNode.semantics().
package androidx.compose.ui.platform

import L.SemanticsElement
import L.SimpleElement
import L.l_2

data class TestTagElement(val tag: String) : SimpleElement(), SemanticsElement {
    override fun applySemantics(receiver: n0.h_2) {
        receiver.properties["TestTag"] = tag
    }
}

class SemanticsBlockElement(val block: E1.c_2) : SimpleElement(), SemanticsElement {
    override fun applySemantics(receiver: n0.h_2) {
        block.k(receiver)
    }

    override fun equals(other: Any?) = other is SemanticsBlockElement && other.block == block
    override fun hashCode() = block.hashCode()
}

fun l_2.testTag(tag: String): l_2 = e(TestTagElement(tag))
fun l_2.semantics(block: E1.c_2): l_2 = e(SemanticsBlockElement(block))
