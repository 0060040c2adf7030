// Interim, until Partner Swap lands its CanvasRenderer: the first commit's kinds 5 (the frame tick of
// rememberFrameTime) and 6 (the quiz verdict disc) of that class, which the quiz and the frame loop run.
package app.effects.lab;

public final class CanvasRenderer implements E1.c_2 {
    public final int kind;
    public final Object model;
    public final Object glyphs;
    public final Object source;

    public CanvasRenderer(Object model, Object source, Object glyphs, int kind) {
        this.kind = kind;
        this.model = model;
        this.source = source;
        this.glyphs = glyphs;
    }

    @Override
    public Object k(Object input) {
        if (kind == 5) {
            long frameTime = (Long) input;
            F1.r_2 lastFrame = (F1.r_2) model;
            long previous = lastFrame.h;
            float delta = previous != 0L ? a.a_2.q((frameTime - previous) / 1E09f, 0.05f) : 0.0f;
            lastFrame.h = frameTime;
            ((E1.c_2) ((z.R0_2) glyphs).getValue()).k(delta);
            ((z.d0_2) source).h(frameTime);
            return r1.n_2.a;
        }
        U.d_2 canvas = (U.d_2) input;
        float radius = R.f_2.c(canvas.b()) / 2;
        app.guess.QuizState state = (app.guess.QuizState) model;
        app.guess.QuizViewModel viewModel = (app.guess.QuizViewModel) source;
        boolean correct = state == app.guess.QuizState.REVEALED && (Boolean) viewModel.isCorrect.getValue();
        float innerRadius = 0.72f * radius;
        U.d_2.e0(canvas, S.o_2.c(0xFF23234AL), innerRadius, canvas.Q(), null, 120);
        U.d_2.e0(canvas, correct ? S.o_2.c(0xFF5BD16BL) : S.t_2.d, innerRadius, canvas.Q(), new U.g_2(0.08f * radius, 0, null, 30), 104);
        E1.f_2 content = (E1.f_2) glyphs;
        if (content != null) {
            content.g(canvas, new R.c_2(canvas.Q()), radius * 0.6f);
        }
        return r1.n_2.a;
    }
}
