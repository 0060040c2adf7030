package app.guess;

import app.atom.draw.DialLambda;

// The quiz and control composables of the lab.
public final class QuizComposablesKt {
    public static final float defaultValue = 0.0f;
    // The size of a round button, in dp, and its colour when nothing else is given.
    public static final float BUTTON_SIZE = 64.0f;
    public static final long BUTTON_COLOR = S.o_2.c(4281348199L);

    private QuizComposablesKt() {
    }

    // A round, labelled button; defaults bits 3 to 5 take the default size, colour and selection.
    public static void LabeledButton(String label, E1.a_2 onClick, L.l_2 modifier, float size, long color, boolean selected,
            E1.c_2 icon, z.p_2 composer, int changed, int defaults) {
        composer = composer.U(-1568309150);
        L.l_2 drawn = (defaults & 4) != 0 || modifier == null ? L.i_2.b : modifier;
        QuizUiKt.RoundButton(label, onClick, drawn, (defaults & 8) != 0 ? BUTTON_SIZE : size,
                (defaults & 16) != 0 ? BUTTON_COLOR : color, (defaults & 32) == 0 && selected, icon, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelDrawer(label, onClick, modifier, size, color, selected, icon, changed, defaults);
        }
    }

    // The way back to the home screen: a round button with a house.
    public static void HomeButton(E1.a_2 onClick, L.l_2 modifier, z.p_2 composer, int changed) {
        composer = composer.U(1408356224);
        LabeledButton("Home", onClick, modifier, 0.0f, 0L, false, new DialLambda(19), composer, 0, 56);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScaffoldAction(onClick, modifier, changed, 0);
        }
    }

    // --- area B (Wiggle World): entry points of the quiz pieces the jar lab uses ---

    // Read by the frame tick (CanvasRenderer kind 5); the lab runs at normal speed.
    public static final float timeScale = 1.0f;

    // The hint's DismissTracker: dismissed by a touch, back after a while.
    public static DismissTracker rememberTimer(androidx.compose.runtime.Composer composer) {
        return QuizUiKt.HintTimer(composer, 0);
    }

    // The frame time (ns); onFrame gets each frame's seconds.
    public static z.d0_2 rememberFrameTime(kotlin.jvm.functions.Function1 onFrame, androidx.compose.runtime.Composer composer, int changed) {
        return QuizUiKt.FrameTime((E1.c_2) onFrame, composer, 0);
    }

    // The particle/bulk view toggle: a round button showing particles, selected while on.
    public static void ViewToggle(boolean on, kotlin.jvm.functions.Function0 onClick, L.l_2 modifier, z.p_2 composer, int changed, int defaults) {
        E1.a_2 click = onClick instanceof E1.a_2 ? (E1.a_2) onClick : onClick::invoke;
        LabeledButton("Particles", click, (defaults & 4) != 0 ? null : modifier, 0.0f, 0L, on, PARTICLES_ICON, composer, 0, 28);
    }

    private static final E1.c_2 PARTICLES_ICON = scope -> {
        U.d_2 drawScope = (U.d_2) scope;
        float r = R.f_2.c(drawScope.b()) * 0.1f;
        long center = drawScope.Q();
        for (int i = 0; i < 4; i++) {
            long ball = R.c_2.pack(R.c_2.d(center) + (i % 2 * 2 - 1) * 1.1f * r, R.c_2.e(center) + (i / 2 * 2 - 1) * 1.1f * r);
            app.ui.draw.DrawingHelpers.drawBall(drawScope, ball, r, S.o_2.c(4285449983L));
        }
        return r1.n_2.a;
    };

    // The heat dial: value 0 (cold, bottom) to 1 (hot, top), labelled by labeler, with marks (position,
    // text) pairs; onValueChange hears each change the child makes. Defaults bit 4: no labeler, bit 8: no marks.
    public static void HeatDial(z.b0_2 value, L.l_2 modifier, kotlin.jvm.functions.Function1 labeler, java.util.List marks,
            kotlin.jvm.functions.Function1 onValueChange, z.p_2 composer, int changed, int defaults) {
        QuizUiKt.HeatDialContent(value, modifier, (defaults & 4) != 0 ? null : (E1.c_2) labeler,
                (defaults & 8) != 0 ? java.util.Collections.emptyList() : marks, (E1.c_2) onValueChange, composer, 0);
    }

    // A pulsing spot that glides from from to to while visible.
    public static void PulsingHint(boolean visible, long from, R.c_2 to, L.l_2 modifier, z.p_2 composer, int changed, int defaults) {
        // Without a to, the spot pulses where it is (Element Zoo, area D).
        QuizUiKt.PulsingHintContent(visible, from, to != null ? to.a : from, modifier, composer, 0);
    }
}
