// Interim, until Element Zoo lands its ScreenLambda: the first commit's mode 1 (the quiz verdict, an
// AnimatedVisibility content).
package app.game;

public final class ScreenLambda implements E1.f_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ScreenLambda(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        z.p_2 composer = (z.p_2) obj2;
        app.guess.QuizViewModel quiz = (app.guess.QuizViewModel) first;
        java.util.List pages = (java.util.List) quiz.pages.getValue();
        Object page = s1.k_2.k0(((Number) quiz.pageIndex.getValue()).intValue(), pages);
        app.guess.QuizState state = (app.guess.QuizState) second;
        L.l_2 height = androidx.compose.foundation.layout.c_2.d(L.i_2.b, state == app.guess.QuizState.REVEALED ? 116 : 84);
        composer.S(-2057406913);
        boolean changed = composer.g(state) | composer.i(quiz) | composer.g(page);
        Object remembered = composer.I();
        if (changed || remembered == z.m_2.a) {
            remembered = new app.effects.lab.CanvasRenderer(state, quiz, page, 6);
            composer.b0(remembered);
        }
        composer.q(false);
        app.ui.draw.DrawingHelpers.drawPainterBackground(height, (E1.c_2) remembered, composer, 0);
        return r1.n_2.a;
    }
}
