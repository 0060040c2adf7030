// Stand-in for androidx.compose.ui.unit.Density under its minified name: the real Density with u0
// (toPx of a dp value); DensityValue is one of a given density and font scale.
package A0

import androidx.compose.ui.unit.Density

interface b_2 : Density {
    /** toPx */
    fun u0(dp: Float): Float = dp * density
}

data class DensityValue(override val density: Float, override val fontScale: Float) : b_2
