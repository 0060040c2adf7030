// Stand-in for foundation's ColumnScopeInstance under its minified name: a() the outlined weight(1f).
package p

import androidx.compose.foundation.layout.WeightElement

object v_2 {
    @JvmStatic
    fun a(): L.l_2 = WeightElement(1f, true)
}
