// Stand-in for windowInsetsPadding under the name ScreenLambda uses: pads the bottom by the system
// bars' bottom inset, which the sheet's content keeps clear of.
package layout

import A0.a_2 as C
import L.LayoutElement
import L.Placed
import L.SimpleElement
import h0.LayoutNode

data class InsetsSpec(val sides: Int, val type: Int) : SimpleElement(), LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val bottom = node.owner?.insets()?.get(3) ?: 0
        // Only the bottom is padded, and sides and type are ignored, unlike windowInsetsPadding.
        val p = inner(C.offset(constraints, 0, bottom))
        return Placed(p.width, C.constrainHeight(constraints, p.height + bottom), 0, 0, p)
    }
}
