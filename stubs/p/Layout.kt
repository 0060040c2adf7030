// Stand-ins for foundation layout pieces under minified names: i_2 Arrangement (a Start, b Top, c
// Center, g spacedBy), e_2 Arrangement.Horizontal (f_2 Vertical), d_2 SpacedAligned, L_2.a rowMeasurePolicy (N_2), s_2.a columnMeasurePolicy (u_2), O_2 the
// RowScope instance (a_3) with a() = Modifier.weight(1f), H_2 PaddingValues (dp). They hand on to
// the Row and Column policies of androidx.compose.foundation.layout.
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LinePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WeightElement
import ui.F_2

/** Arrangement.Horizontal */
interface e_2 : Arrangement

/** Arrangement.SpacedAligned: space dp between children, aligned by alignment. */
class d_2(space: Float, rtlMirror: Boolean, alignment: Any?) : androidx.compose.foundation.layout.Spaced(space, -1f), e_2, f_2

object i_2 {
    private class Packed(bias: Float) : androidx.compose.foundation.layout.Spaced(0f, bias), e_2, f_2

    @JvmField val a: e_2 = Packed(-1f)
    @JvmField val b: f_2 = Packed(-1f)
    @JvmField val c: e_2 = Packed(0f)

    @JvmStatic
    fun g(space: Float): Arrangement = Arrangement.spacedBy(space)
}

data class N_2(val arrangement: Arrangement, val alignment: L.c_2) : F_2 by LinePolicy(true, arrangement, alignment)

data class u_2(val arrangement: Arrangement, val alignment: L.b_2) : F_2 by LinePolicy(false, arrangement, alignment)

object L_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: L.c_2, composer: z.p_2, changed: Int) = N_2(arrangement, alignment)
}

object s_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: L.b_2, composer: z.p_2, changed: Int) = u_2(arrangement, alignment)
}

object O_2 : RowScope {
    @JvmField val a_3: O_2 = this

    @JvmStatic
    fun a(): L.l_2 = L.i_2.b.e(WeightElement(1f, true))
}

data class H_2(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
