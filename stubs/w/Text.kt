// Stand-ins for material3's Text and theme: Text measures and draws a string with
// android.graphics.Paint, wrapping words at the width it gets; MaterialTheme provides the colour
// scheme (m_2, local o_2.a), the typography (P0_2, local Q0_2.a) and the content text style. The
// app's theme (c.LabRoot.LabTheme) hands them in.
package w

import A0.a_2 as C
import L.DrawElement
import L.SimpleElement
import L.l_2
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.layout.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import p0.E_2
import ui.F_2

/** The colours of the app theme. s is the colour of secondary (greyed) text. */
data class m_2(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val s: Long,
)

/** Typography: h headline, i title, j body large, k body, l label. */
data class P0_2(@JvmField val h: E_2, @JvmField val i: E_2, @JvmField val j: E_2, @JvmField val k: E_2, @JvmField val l: E_2)

object o_2 {
    /**
     * Reading this outside MaterialTheme throws here, whereas material3's LocalColorScheme
     * defaults to lightColorScheme().
     */
    @JvmField
    val a = staticCompositionLocalOf<m_2> { error("No MaterialTheme around this content") }
}

object Q0_2 {
    /**
     * Throws outside MaterialTheme, whereas material3's LocalTypography defaults to Typography().
     */
    @JvmField
    val a = z.S0_2<P0_2> { error("No MaterialTheme around this content") }
}

val LocalTextStyle = compositionLocalOf { E_2() }

@Composable
fun MaterialTheme(colorScheme: m_2, typography: P0_2, content: @Composable () -> Unit) {
    val body = H.h_2.b(-1, content, z.p_2.of(currentComposer))
    CompositionLocalProvider(o_2.a provides colorScheme, Q0_2.a provides typography, LocalTextStyle provides E_2(color = colorScheme.onBackground)) {
        // The body text style (bodyLarge) through the app's ui.ContentLambda mode 5.
        ui.ContentLambda(typography, 5, body).i(z.p_2.of(currentComposer), 0)
    }
}

@Composable
fun ProvideTextStyle(style: E_2, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.merge(style), content = content)
}

/** Lines of text laid out with a Paint at one width. */
class TextLayout(val text: String, val textStyle: E_2, density: Float, maxWidth: Int) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textStyle.fontSize * density
        typeface = if (textStyle.fontWeight >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // A style with no colour draws white here; material3's Text falls back to
        // LocalContentColor.
        color = S.o_2.argb(if (textStyle.color != 0L) textStyle.color else S.o_2.c(0xFFFFFFFFL))
    }
    val lineHeight = if (textStyle.lineHeight > 0f) textStyle.lineHeight * density else paint.fontSpacing
    val lines = ArrayList<String>()

    init {
        for (paragraph in text.split('\n')) {
            var line = ""
            for (word in paragraph.split(' ')) {
                val candidate = if (line.isEmpty()) word else "$line $word"
                // A word wider than maxWidth stays whole on its own line, whereas Compose's text
                // layout breaks it.
                if (line.isNotEmpty() && maxWidth != C.INFINITY && paint.measureText(candidate) > maxWidth) {
                    lines.add(line)
                    line = word
                } else line = candidate
            }
            lines.add(line)
        }
    }

    val width = Math.ceil(lines.maxOf { paint.measureText(it) }.toDouble()).toInt()
    val height = Math.ceil((lineHeight * lines.size).toDouble()).toInt()
}

class TextDrawElement(val layout: () -> TextLayout?) : SimpleElement(), DrawElement {
    override fun draw(scope: U.d_2, drawContent: () -> Unit) {
        val text = layout() ?: return
        val width = R.f_2.d(scope.size)
        text.lines.forEachIndexed { index, line ->
            val lineWidth = text.paint.measureText(line)
            val x = when (text.textStyle.textAlign) { 1 -> (width - lineWidth) / 2; 2 -> width - lineWidth; else -> 0f }
            scope.canvas.drawText(line, x, index * text.lineHeight - text.paint.fontMetrics.ascent, text.paint)
        }
        drawContent()
    }

    override fun equals(other: Any?) = other is TextDrawElement
    override fun hashCode() = 1
}

@Composable
fun Text(text: String, modifier: l_2 = L.i_2.b, style: E_2? = null) {
    val merged = LocalTextStyle.current.merge(style)
    val holder = remember { arrayOfNulls<TextLayout>(1) }
    val policy = remember(text, merged) {
        F_2 { scope, _, constraints ->
            val layout = TextLayout(text, merged, scope.density, C.h(constraints))
            holder[0] = layout
            scope.layout(C.constrainWidth(constraints, layout.width), C.constrainHeight(constraints, layout.height)) {}
        }
    }
    val semantics = androidx.compose.ui.platform.SemanticsBlockElement(E1.c_2 { receiver -> (receiver as n0.h_2).properties["Text"] = text; Unit })
    Layout(modifier.e(semantics).e(remember { TextDrawElement { holder[0] } }), policy)
}
