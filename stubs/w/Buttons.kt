// Stand-ins for material3's ButtonDefaults (e_2: c MinWidth, d MinHeight, the content padding),
// ProvideTextStyle (K0_2.a) and the Button itself: a clickable rounded surface whose content is the
// row of the app's ui.ContentLambda mode 4, in the label text style.
package w

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.RoundedCornerShape
import androidx.compose.ui.draw.background
import androidx.compose.ui.draw.clip

object e_2 {
    @JvmField
    val c = 58f

    @JvmField
    val d = 40f

    @JvmField
    val contentPadding = p.H_2(24f, 8f, 24f, 8f)
}

object K0_2 {
    /** ProvideTextStyle(style, content) */
    @JvmStatic
    @Composable
    fun a(style: p0.E_2, content: E1.e_2) = ProvideTextStyle(style) { content.i(z.p_2.of(currentComposer), 0) }
}

/** Button: content is a RowScope block (E1.f_2). */
@Composable
fun Button(onClick: () -> Unit, modifier: L.l_2 = L.i_2.b, enabled: Boolean = true, containerColor: Long = 0L,
           contentColor: Long = 0L, contentPadding: p.H_2 = e_2.contentPadding, content: E1.f_2) {
    val colors = o_2.a.current
    val container = if (containerColor != 0L) containerColor else colors.primary
    Box(modifier.clip(RoundedCornerShape(percent = 50)).background(if (enabled) container else S.t_2.b(0.12f, colors.onSurface))
        .clickable(enabled = enabled, onClick = onClick), contentAlignment = L.a_2.l) {
        ProvideTextStyle(Q0_2.a.current.l.copy(color = if (contentColor != 0L) contentColor else colors.onPrimary)) {
            ui.ContentLambda(contentPadding, 4, content).i(z.p_2.of(currentComposer), 0)
        }
    }
}
