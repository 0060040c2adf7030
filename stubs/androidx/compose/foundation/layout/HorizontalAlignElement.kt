// Stand-in for foundation's HorizontalAlignElement: a Column child's horizontal alignment.
package androidx.compose.foundation.layout

data class HorizontalAlignElement(val horizontal: L.b_2) : L.SimpleElement(), L.ParentDataElement {
    override fun modify(data: L.ParentData) {
        data.alignment = horizontal
    }
}
