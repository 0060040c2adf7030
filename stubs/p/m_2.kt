// Stand-in for foundation's maybeCachedBoxMeasurePolicy under its minified name (e).
package p

import androidx.compose.foundation.layout.boxPolicy

data class BoxPolicy(val alignment: L.d_2, val propagateMinConstraints: Boolean) : ui.F_2 by boxPolicy(alignment, propagateMinConstraints)

object m_2 {
    /**
     * Never cached; foundation caches common alignments.
     */
    @JvmStatic
    fun e(alignment: L.d_2, propagateMinConstraints: Boolean): ui.F_2 = BoxPolicy(alignment, propagateMinConstraints)
}
