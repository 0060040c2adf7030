// Stand-in for foundation's RowMeasurePolicy under its minified name: a row of the UI stand-in.
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LinePolicy

data class N_2(val arrangement: Arrangement, val alignment: L.c_2) : ui.F_2 by LinePolicy(true, arrangement, alignment)
