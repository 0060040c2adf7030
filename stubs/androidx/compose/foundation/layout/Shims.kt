// Stand-ins for foundation.layout's modifier statics under minified names, handing on to the layout
// stand-ins of this package: a_2 the BoxScope instance (a: align), b_2 the padding forms, c_2 the
// fill elements and sizes, and HorizontalAlignElement (align(CenterHorizontally) in a Column).
package androidx.compose.foundation.layout

import L.l_2

/** BoxScopeInstance; a(modifier, alignment) is align. */
class a_2 private constructor() : BoxScope {
    fun a(modifier: l_2, alignment: L.d_2): l_2 = modifier.e(AlignElement(alignment))

    companion object {
        @JvmField val a = a_2()
    }
}

object b_2 {
    /** padding(all) */
    @JvmStatic fun b(modifier: l_2, all: Float): l_2 = modifier.padding(all)

    /** padding(horizontal, vertical)$default: bit 1 no horizontal, bit 2 no vertical */
    @JvmStatic fun c(modifier: l_2, horizontal: Float, vertical: Float, mask: Int): l_2 =
        modifier.padding(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun d(modifier: l_2, start: Float, top: Float, end: Float, bottom: Float): l_2 = modifier.padding(start, top, end, bottom)

    /** padding(start, top, end, bottom)$default with no start: bits 2, 4 and 8 drop top, end and bottom */
    @JvmStatic fun e(modifier: l_2, top: Float, end: Float, bottom: Float, mask: Int): l_2 =
        modifier.padding(0f, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
}

object c_2 {
    /** fillMaxWidth */
    @JvmField val a = FillElement(true, false, 1f)

    /** fillMaxHeight */
    @JvmField val b = FillElement(false, true, 1f)

    /** fillMaxSize */
    @JvmField val c = FillElement(true, true, 1f)

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(minWidth: Float, minHeight: Float): l_2 = SizeElement(minWidth, Float.NaN, minHeight, Float.NaN, false)

    /** height */
    @JvmStatic fun b(modifier: l_2, height: Float): l_2 = modifier.height(height)

    /** size */
    @JvmStatic fun d(modifier: l_2, size: Float): l_2 = modifier.size(size)

    /** width */
    @JvmStatic fun f(modifier: l_2, width: Float): l_2 = modifier.width(width)
}

/** align(CenterHorizontally) of a Column child. */
class HorizontalAlignElement : L.SimpleElement(), L.ParentDataElement {
    override fun modify(data: L.ParentData) {
        data.alignment = L.a_2.t
    }

    override fun equals(other: Any?) = other is HorizontalAlignElement
    override fun hashCode() = 1
}
