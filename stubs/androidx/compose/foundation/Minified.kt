// The minified names of foundation's modifiers: a_2.a background(color, shape), a_2.c clickable$default.
package androidx.compose.foundation

import L.l_2
import androidx.compose.ui.draw.Shape
import androidx.compose.ui.draw.background

object a_2 {
    @JvmStatic
    fun a(modifier: l_2, color: Long, shape: Shape): l_2 = modifier.background(color, shape)

    /** clickable$default(modifier, interactionSource, indication, enabled, role, onClick, mask): bit 4 enabled. */
    @JvmStatic
    fun c(modifier: l_2, interactionSource: o.i_2?, indication: Any?, enabled: Boolean, role: Any?, onClick: E1.a_2, mask: Int): l_2 =
        modifier.clickable(enabled = mask and 4 != 0 || enabled) { onClick.a() }
}
