// Stand-ins for foundation.layout's Row, Column, Box and BoxWithConstraints pieces under minified
// names, handing on to the layout stand-ins (androidx.compose.foundation.layout): m_2.e the box
// measure policy, L_2.a / N_2 the row policy, s_2.a / u_2 the column policy, i_2 the arrangements
// (a Start, b Top, c Center, g spacedBy), d_2 SpacedAligned, e_2 / f_2 the horizontal and vertical
// arrangement types, O_2 / v_2 the row and column scopes (a: weight(1f)), r_2 the
// BoxWithConstraints scope.
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LinePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spaced
import androidx.compose.foundation.layout.WeightElement
import androidx.compose.foundation.layout.boxPolicy
import androidx.compose.ui.unit.Density
import ui.F_2

/** Arrangement.Horizontal */
interface e_2 : Arrangement

/** Arrangement.Vertical */
interface f_2 : Arrangement

/** Arrangement.SpacedAligned: space dp between children, aligned by alignment (a J.x_2). */
class d_2(space: Float, rtlMirror: Boolean, alignment: Any?) : Spaced(space, -1f), e_2, f_2

/** Children packed at the start (bias -1) or centred (bias 0) of the line. */
private class Packed(bias: Float) : Spaced(0f, bias), e_2, f_2

object i_2 {
    /** Start */
    @JvmField val a: e_2 = Packed(-1f)

    /** Top */
    @JvmField val b: f_2 = Packed(-1f)

    /** Center */
    @JvmField val c: e_2 = Packed(0f)

    /** spacedBy(space) */
    @JvmStatic fun g(space: Float): d_2 = d_2(space, true, null)
}

object m_2 {
    /** maybeCachedBoxMeasurePolicy */
    @JvmStatic fun e(alignment: L.d_2, propagateMinConstraints: Boolean): F_2 = boxPolicy(alignment, propagateMinConstraints)
}

/** RowMeasurePolicy */
class N_2(arrangement: Arrangement, alignment: L.c_2) : F_2 by LinePolicy(true, arrangement, alignment)

/** ColumnMeasurePolicy */
class u_2(arrangement: Arrangement, alignment: L.b_2) : F_2 by LinePolicy(false, arrangement, alignment)

object L_2 {
    /** rowMeasurePolicy */
    @JvmStatic fun a(arrangement: Arrangement, alignment: L.c_2, composer: z.p_2, changed: Int): N_2 = N_2(arrangement, alignment)
}

object s_2 {
    /** columnMeasurePolicy */
    @JvmStatic fun a(arrangement: Arrangement, alignment: L.b_2, composer: z.p_2, changed: Int): u_2 = u_2(arrangement, alignment)
}

/** RowScopeInstance; a is Modifier.weight(1f). */
class O_2 private constructor() : RowScope {
    companion object {
        @JvmField val a_3 = O_2()

        @JvmStatic fun a(): L.l_2 = WeightElement(1f, true)
    }
}

/** ColumnScopeInstance; a is Modifier.weight(1f). */
class v_2 private constructor() : ColumnScope {
    companion object {
        @JvmField val a_3 = v_2()

        @JvmStatic fun a(): L.l_2 = WeightElement(1f, true)
    }
}

/** BoxWithConstraintsScope: the constraints (b) the box was measured with; b() maxWidth, a() maxHeight in dp. */
class r_2(@JvmField val b: Long, private val density: Density) : BoxScope {
    fun b(): Float = A0.a_2.h(b) / density.density
    fun a(): Float = A0.a_2.g(b) / density.density
}
