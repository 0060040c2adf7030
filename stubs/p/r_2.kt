// Stand-in for foundation's BoxWithConstraintsScope under its minified name: the constraints the box
// was measured with; a() the maximum height, b() the maximum width, in dp.
package p

import A0.a_2 as C
import androidx.compose.foundation.layout.BoxScope

data class r_2(@JvmField val constraints: Long, val density: Float) : BoxScope {
    fun a(): Float = dp(C.g(constraints))

    fun b(): Float = dp(C.h(constraints))

    private fun dp(px: Int) = if (px == C.INFINITY) Float.POSITIVE_INFINITY else px / density
}
