// Stand-in for foundation's rowMeasurePolicy under its minified name (a).
package p

import androidx.compose.foundation.layout.Arrangement

object L_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement, verticalAlignment: L.c_2, composer: z.p_2, changed: Int): N_2 =
        N_2(horizontalArrangement, verticalAlignment)
}
