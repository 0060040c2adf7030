// Stand-ins for foundation's Row pieces under minified names: L_2.a rowMeasurePolicy (remembered),
// N_2 RowMeasurePolicy, i_2.c Arrangement.Center, O_2.a_3 RowScopeInstance.
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LinePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class N_2(arrangement: Arrangement, alignment: L.c_2) : ui.F_2 by LinePolicy(true, arrangement, alignment)

object L_2 {
    @JvmStatic
    @Composable
    fun a(arrangement: Arrangement, alignment: L.c_2): N_2 = remember(arrangement, alignment) { N_2(arrangement, alignment) }
}

object i_2 {
    @JvmField
    val c: Arrangement = Arrangement.Center
}

class O_2 private constructor() : androidx.compose.foundation.layout.RowScope {
    companion object {
        @JvmField
        val a_3 = O_2()
    }
}
