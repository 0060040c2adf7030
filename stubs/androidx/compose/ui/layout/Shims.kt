// Stand-in for ui.layout's onSizeChanged under a minified name (a_2.b): after a measure that gives
// its layer a new size, the callback gets that size as a boxed IntSize (A0.i_2).
package androidx.compose.ui.layout

import L.SizeAwareNode
import L.k_2
import L.l_2

class SizeChangedElement(val onSizeChanged: E1.c_2) : L.Element() {
    override fun create(): k_2 = SizeChangedNode()

    override fun equals(other: Any?) = other is SizeChangedElement && other.onSizeChanged == onSizeChanged
    override fun hashCode() = onSizeChanged.hashCode()
}

class SizeChangedNode : k_2(), SizeAwareNode {
    private var last = -1L

    override fun onRemeasured(width: Int, height: Int) {
        val size = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
        if (size != last) {
            last = size
            (element as SizeChangedElement).onSizeChanged.k(A0.i_2(size))
        }
    }
}

object a_2 {
    @JvmStatic fun b(modifier: l_2, onSizeChanged: E1.c_2): l_2 = modifier.e(SizeChangedElement(onSizeChanged))
}
