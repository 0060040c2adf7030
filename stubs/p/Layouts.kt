// Stand-ins for foundation.layout's measure policies and arrangements under minified names: m_2.e the
// Box policy, s_2.a the Column policy (u_2), L_2.a the Row policy (N_2), i_2 arrangements (b Top, g
// spacedBy as d_2), r_2 BoxWithConstraintsScope (b the constraints).
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LinePolicy
import androidx.compose.foundation.layout.Spaced
import androidx.compose.foundation.layout.boxPolicy
import ui.F_2

object m_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun e(alignment: L.d_2, propagateMinConstraints: Boolean): F_2 = boxPolicy(alignment, propagateMinConstraints)
}

class u_2(arrangement: Arrangement, alignment: L.b_2) : F_2 by LinePolicy(false, arrangement, alignment)

class N_2(arrangement: Arrangement, alignment: L.c_2) : F_2 by LinePolicy(true, arrangement, alignment)

object s_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: L.b_2, composer: z.p_2, changed: Int) = u_2(arrangement, alignment)
}

object L_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: L.c_2, composer: z.p_2, changed: Int) = N_2(arrangement, alignment)
}

/** Arrangement.spacedBy(space) */
class d_2(space: Float) : Spaced(space, -1f)

object i_2 {
    /** Top */
    @JvmField
    val b: Arrangement = Arrangement.Top

    /** spacedBy */
    @JvmStatic
    fun g(space: Float) = d_2(space)
}

/** BoxWithConstraintsScope: b the constraints the box was measured with. */
data class r_2(@JvmField val b: Long)
