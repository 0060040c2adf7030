// Stand-ins for androidx.compose.ui.text's measuring and painting under minified names, on
// android.graphics.Paint: C_2 TextMeasurer (a measure), c_2 AnnotatedString, A_2 TextLayoutResult (a
// input, b paragraph, c size), z_2 TextLayoutInput (b style), x_2 SpanStyle (a foreground, m
// decoration, n shadow, o draw style), k_2 MultiParagraph (a/c paint with a colour or a brush).
// Text is laid out on one line at the style's size in sp.
package p0

import android.graphics.Paint
import kotlin.math.ceil

class c_2(@JvmField val text: String, spanStyles: List<*>?, paragraphStyles: List<*>?, annotations: List<*>?)

/** TextForegroundStyle: a colour, so no brush; alpha from the colour. */
class ForegroundStyle(@JvmField val color: Long) {
    fun c(): S.o_2? = null
    fun a(): Float = S.t_2.alpha(color)
}

class x_2(color: Long) {
    @JvmField val a = ForegroundStyle(color)
    /**
     * Decoration, shadow and draw style are always null, whatever the style sets; a Compose
     * SpanStyle carries them.
     */
    @JvmField val m: androidx.compose.ui.text.style.TextDecoration? = null
    @JvmField val n: androidx.compose.ui.graphics.Shadow? = null
    @JvmField val o: androidx.compose.ui.graphics.drawscope.DrawStyle? = null
}

class z_2(@JvmField val text: c_2, @JvmField val b: E_2, @JvmField val constraints: Long)

class k_2(@JvmField val text: String, @JvmField val paint: Paint, @JvmField val baseline: Float) {
    /** paint(canvas, color, shadow, decoration, drawStyle, blendMode): the text at the top left of the canvas. */
    fun a(canvas: S.AndroidCanvas, color: Long, shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, blendMode: Int) {
        // Shadow, decoration, draw style and blend mode are ignored; Compose's
        // MultiParagraph.paint applies them.
        val drawn = Paint(paint)
        drawn.color = S.o_2.argb(color)
        canvas.canvas.drawText(text, 0f, baseline, drawn)
    }

    /** paint(canvas, brush, alpha, ...): a brush is never set on the app's text, so the paint's colour. */
    fun c(canvas: S.AndroidCanvas, brush: S.o_2?, alpha: Float, shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, blendMode: Int) {
        // The brush is ignored and the paint's own colour is drawn at alpha; Compose paints with
        // the brush.
        a(canvas, S.t_2.b(alpha, S.o_2.c(paint.color.toLong() and 0xFFFFFFFFL)), shadow, decoration, drawStyle, blendMode)
    }

    companion object {
        /** paint$default(paragraph, canvas, color, shadow, decoration, drawStyle, blendMode, mask): bit 2 the default (unspecified) colour. */
        @JvmStatic
        fun b(paragraph: k_2, canvas: S.AndroidCanvas, color: Long, shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, blendMode: Int, mask: Int) =
            paragraph.a(canvas, if (mask and 2 != 0 || color == S.t_2.h) S.o_2.c(paragraph.paint.color.toLong() and 0xFFFFFFFFL) else color,
                shadow, decoration, drawStyle, blendMode)
    }
}

class A_2(@JvmField val a: z_2, @JvmField val b: k_2, @JvmField val c: Long, @JvmField val hasVisualOverflow: Boolean)

class C_2(@JvmField val a_3: t0.m_2, @JvmField val b: A0.b_2, @JvmField val c: androidx.compose.ui.unit.LayoutDirection, cacheSize: Int) {
    companion object {
        /**
         * measure$default(measurer, text, style, overflow, softWrap, maxLines, constraints, layoutDirection, density,
         * fontFamilyResolver, skipCache, mask): a null density or resolver is the measurer's.
         */
        @JvmStatic
        fun a(measurer: C_2, text: c_2, style: E_2, overflow: Int, softWrap: Boolean, maxLines: Int, constraints: Long,
              layoutDirection: androidx.compose.ui.unit.LayoutDirection?, density: A0.b_2?, resolver: t0.m_2?, skipCache: Boolean, mask: Int): A_2 {
            val d = density ?: measurer.b
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = (resolver ?: measurer.a_3).resolve(style.fontFamily, t0.y_2(style.fontWeight))
            paint.textSize = style.fontSize * d.density * d.fontScale
            paint.color = S.o_2.argb(style.color)
            val metrics = paint.fontMetrics
            // One line only: overflow, softWrap, maxLines, layout direction and skipCache are
            // ignored, where Compose wraps text to the maximum width.
            val width = ceil(paint.measureText(text.text)).toInt()
            val height = ceil(metrics.descent - metrics.ascent).toInt()
            val maxWidth = A0.a_2.h(constraints)
            val maxHeight = A0.a_2.g(constraints)
            val size = (A0.a_2.constrainWidth(constraints, width).toLong() shl 32) or
                (A0.a_2.constrainHeight(constraints, height).toLong() and 0xFFFFFFFFL)
            return A_2(z_2(text, style, constraints), k_2(text.text, paint, -metrics.ascent), size, width > maxWidth || height > maxHeight)
        }
    }
}
