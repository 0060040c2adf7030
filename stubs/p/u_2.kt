// Stand-in for foundation's ColumnMeasurePolicy under its minified name: a column of the UI stand-in.
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LinePolicy

data class u_2(val arrangement: Arrangement, val alignment: L.b_2) : ui.F_2 by LinePolicy(false, arrangement, alignment)
