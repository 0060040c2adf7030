// Area B (Wiggle World) scaffold: mode 1 (the jar screen's hint over the heat dial) of
// src/main/java/app/effects/lab/BoxConstraintsContent.java, in the stand-ins' minified names (the
// density from the box scope), while that file stays excluded. Delete this file once the real one
// compiles.
package app.effects.lab;

import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;
import app.guess.QuizState;
import app.guess.QuizViewModel;

public final class BoxConstraintsContent implements E1.f_2 {
    public final int mode;
    public final DismissTracker visibleState;
    public final QuizViewModel animationState;

    public BoxConstraintsContent(DismissTracker shown, QuizViewModel state, int flags) {
        this.mode = flags;
        this.visibleState = shown;
        this.animationState = state;
    }

    @Override
    public final Object g(Object receiver, Object cons, Object changedArg) {
        if (mode == 0) {
            throw new IllegalStateException("BoxConstraintsContent mode 0 is in the real file");
        }
        p.r_2 scope = (p.r_2) receiver;
        z.p_2 composer = (z.p_2) cons;
        int changed = ((Number) changedArg).intValue();
        F1.i_2.e(scope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.y()) {
            composer.N();
        } else {
            float wPx2 = A0.a_2.h(scope.constraints);
            float hPx2 = A0.a_2.g(scope.constraints);
            // hintX sits 44 dp in from the right edge, over the heat dial.
            float hintX = wPx2 - 44 * scope.getDensity();
            boolean visible2 = ((Boolean) this.visibleState.visible.getValue()).booleanValue() && this.animationState.getState() == QuizState.IDLE;
            long from2 = R.c_2.pack(hintX, 0.8f * hPx2);
            long to2 = R.c_2.pack(hintX, 0.35f * hPx2);
            QuizComposablesKt.PulsingHint(visible2, from2, new R.c_2(to2), androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
        }
        return r1.n_2.a;
    }
}
