// Stand-in for foundation's padding functions under their minified name, in dp: b(all), c the
// horizontal/vertical form, e the start-less form (top, end, bottom); set mask bits take the default 0.
package androidx.compose.foundation.layout

object b_2 {
    @JvmStatic
    fun b(modifier: L.l_2, all: Float): L.l_2 = modifier.e(PaddingElement(all, all, all, all))

    @JvmStatic
    fun c(modifier: L.l_2, horizontal: Float, vertical: Float, mask: Int): L.l_2 {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return modifier.e(PaddingElement(h, v, h, v))
    }

    @JvmStatic
    fun e(modifier: L.l_2, top: Float, end: Float, bottom: Float, mask: Int): L.l_2 =
        modifier.e(PaddingElement(0f, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom))
}
