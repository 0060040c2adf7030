// Stand-in for foundation's SizeKt under its minified name: a fillMaxWidth, b fillMaxHeight, c
// fillMaxSize, f(modifier, dp) width.
package androidx.compose.foundation.layout

object c_2 {
    @JvmField
    val a = FillElement(true, false, 1f)

    @JvmField
    val b = FillElement(false, true, 1f)

    @JvmField
    val c = FillElement(true, true, 1f)

    @JvmStatic
    fun f(modifier: L.l_2, width: Float): L.l_2 = modifier.width(width)
}
