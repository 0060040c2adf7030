/*
 * Casts its three arguments to a draw scope, a packed position taken from an R.c_2, and a Float r,
 * then draws everything relative to pos. The ball's radius is 0.55·r, the "+" uses 0.5·r, and the
 * line's ends use 0.6·r and 1.0·r; with r = 10 these are 5.5, 5, 6 and 10, with a stroke value of
 * 1.
 */
package app.atom.draw;

import kotlin.jvm.internal.Intrinsics;

import app.guess.LetterRenderer;

import p0.C_2;

import kotlin.Unit;

// Draws a ball with a "+" on it and a short line from its lower right.
public final class PlusSymbolDraw implements E1.f_2 {
    public final C_2 font;

    public PlusSymbolDraw(C_2 font) {
        this.font = font;
    }
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        U.d_2 scope = (U.d_2) obj;
        long pos = ((R.c_2) obj2).a;
        float r = ((Float) obj3).floatValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        app.ui.draw.DrawingHelpers.drawBall(scope, pos, r * 0.55f, S.o_2.c(4293418314L));
        C_2 textStyle = this.font;
        LetterRenderer.drawLetters(scope, textStyle, "+", pos, r * 0.5f, S.t_2.d, null);
        float lx = R.c_2.d(pos);
        float cx = r * 0.6f;
        long start = Q1.a_2.f(cx, lx + cx, pos);
        float sw = r * 0.1f;
        U.d_2.p(scope, S.t_2.d, start, Q1.a_2.f(1.0f * r, R.c_2.d(pos) + (1.0f * r), pos), sw, 1, 480);
        return Unit.INSTANCE;
    }
}
