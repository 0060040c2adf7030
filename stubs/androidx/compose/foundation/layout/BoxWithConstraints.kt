// Stand-in for foundation's BoxWithConstraints: a Box whose content (a composable lambda taking
// p.r_2) is composed with the constraints the box was last measured with, from the frame after its
// first measure on.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import h0.LayoutNode

/** Tells onMeasure the constraints and density of each measure. */
class ConstraintsElement(val onMeasure: (p.r_2) -> Unit) : L.SimpleElement(), L.LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): L.Placed {
        onMeasure(p.r_2(constraints, node.density))
        val p = inner(constraints)
        return L.Placed(p.width, p.height, 0, 0, p)
    }
}

@Composable
fun BoxWithConstraints(modifier: L.l_2, contentAlignment: L.d_2, propagateMinConstraints: Boolean, content: E1.f_2) {
    val measured = remember { mutableStateOf<p.r_2?>(null) }
    val element = remember { ConstraintsElement { if (measured.value != it) measured.value = it } }
    Box(modifier.e(element), contentAlignment, propagateMinConstraints) {
        val scope = measured.value
        if (scope != null) content.g(scope, z.p_2.of(currentComposer), 0)
    }
}
