// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.guess;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import p0.C_2;

public abstract class LetterRenderer {
    // Draws text centred on center, letterSize being the height the letters are drawn at.
    public static final void drawLetters(U.d_2 drawScope, C_2 measurer, String text, long center, float letterSize, long color, S.t_2 shadowBrush) {
        if (letterSize < 4.0F) {
            return;
        }
        Paint paint = U.d_2.paint(color, null);
        paint.setTextSize(1.45F * letterSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = R.c_2.d(center) - paint.measureText(text) / 2.0F;
        float y = R.c_2.e(center) - bounds.exactCenterY();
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
