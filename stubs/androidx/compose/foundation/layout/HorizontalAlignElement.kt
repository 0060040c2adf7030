// Stand-in for foundation's HorizontalAlignElement: a Column child's horizontal alignment
// (CenterHorizontally when not given).
package androidx.compose.foundation.layout

data class HorizontalAlignElement(val horizontal: L.b_2) : L.SimpleElement(), L.ParentDataElement {
    /** align(CenterHorizontally) */
    constructor() : this(L.a_2.t)

    override fun modify(data: L.ParentData) {
        data.alignment = horizontal
    }
}
