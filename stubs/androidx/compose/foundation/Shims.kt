// Stand-ins for foundation's modifier statics under a minified name: a_2.a background, a_2.c
// clickable$default; handing on to the stand-ins of androidx.compose.ui.draw and this package.
package androidx.compose.foundation

import L.l_2
import androidx.compose.ui.draw.Shape
import androidx.compose.ui.draw.background

object a_2 {
    /** background(color, shape) */
    @JvmStatic fun a(modifier: l_2, color: Long, shape: Shape): l_2 = modifier.background(color, shape)

    /** clickable$default(interactionSource, indication, enabled, role, onClick, mask): bit 4 leaves it enabled */
    @JvmStatic fun c(modifier: l_2, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: E1.a_2, mask: Int): l_2 =
        modifier.clickable(enabled = mask and 4 != 0 || enabled) { onClick.a() }
}
