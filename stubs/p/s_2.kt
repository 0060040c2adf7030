// Stand-in for foundation's columnMeasurePolicy under its minified name (a).
package p

import androidx.compose.foundation.layout.Arrangement

object s_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement, horizontalAlignment: L.b_2, composer: z.p_2, changed: Int): u_2 =
        u_2(verticalArrangement, horizontalAlignment)
}
