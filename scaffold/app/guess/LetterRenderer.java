// Placeholder (areas B and C) of src/main/java/app/guess/LetterRenderer.java (excluded until the text
// stand-ins it needs exist): drawLetters centres the text on a point with android.graphics.Paint at 1.45
// times the letter size, its shadow first; rememberMeasurer remembers a measurer. See scaffold/README.md.
package app.guess;

import android.graphics.Paint;
import android.graphics.Typeface;

import p0.C_2;

public abstract class LetterRenderer {
    public static final void drawLetters(U.d_2 drawScope, C_2 measurer, String text, long center, float letterSize, long color, S.t_2 shadowBrush) {
        F1.i_2.e(drawScope, "$this$drawLetters");
        F1.i_2.e(text, "text");
        if (letterSize < 4.0F) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(1.45F * letterSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = R.c_2.d(center);
        float y = R.c_2.e(center) - (metrics.ascent + metrics.descent) / 2;
        if (shadowBrush != null) {
            paint.setColor(S.o_2.argb(shadowBrush.a));
            drawScope.canvas.drawText(text, x, y + letterSize * 0.06F, paint);
        }
        paint.setColor(S.o_2.argb(color));
        drawScope.canvas.drawText(text, x, y, paint);
    }

    public static final C_2 rememberMeasurer(z.p_2 composer) {
        composer.S(1797415004);
        Object cached = composer.I();
        if (cached == z.m_2.a) {
            cached = new C_2();
            composer.b0(cached);
        }
        composer.q(false);
        return (C_2) cached;
    }
}
