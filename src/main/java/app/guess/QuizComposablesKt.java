/*
 * Holds the lab's shared quiz and control composables and their constants. Each composable calls
 * composer.U with its own key, resolves its defaults from the bit mask and calls its QuizUiKt or
 * QuizOverlayKt content function. It then stores an object carrying the raw arguments on the scope
 * that composer.s() returns. The overloads at the end accept Kotlin function types and the
 * androidx Composer, and forward to the main versions.
 */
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
        // Bit 4 or a null modifier gives L.i_2.b; bits 8 and 16 replace size and colour with
        // BUTTON_SIZE and BUTTON_COLOR, and bit 32 forces selected off.
        L.l_2 drawn = (defaults & 4) != 0 || modifier == null ? L.i_2.b : modifier;
        QuizUiKt.RoundButton(label, onClick, drawn, (defaults & 8) != 0 ? BUTTON_SIZE : size,
                (defaults & 16) != 0 ? BUTTON_COLOR : color, (defaults & 32) == 0 && selected, icon, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            // LabelDrawer gets the arguments as passed, together with defaults, not the resolved
            // values.
            scope.d = new LabelDrawer(label, onClick, modifier, size, color, selected, icon, changed, defaults);
        }
    }

    // The way back to the home screen: a round button with a house.
    public static void HomeButton(E1.a_2 onClick, L.l_2 modifier, z.p_2 composer, int changed) {
        composer = composer.U(1408356224);
        // Defaults 56 sets bits 8, 16 and 32, so the 0 size, 0 colour and false here become 64 dp,
        // BUTTON_COLOR and not selected.
        LabeledButton("Home", onClick, modifier, 0.0f, 0L, false, new DialLambda(19), composer, 0, 56);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScaffoldAction(onClick, modifier, changed, 0);
        }
    }

    // The speed of the toys' frame time against real time.
    public static final float timeScale = 1.0f;

    // A hint's visibility: dismissed by a touch, shown again after HINT_RETURN_MS without one.
    public static DismissTracker rememberTimer(z.p_2 composer) {
        return QuizUiKt.rememberDismissTracker(composer, 0);
    }

    // A pulsing dot at position while show is true; with a target it glides there again and again.
    // Defaults bit 8 takes the plain modifier.
    public static void PulsingHint(boolean show, long position, R.c_2 target, L.l_2 modifier, z.p_2 composer, int changed, int defaults) {
        composer = composer.U(-1905431022);
        // Only bit 8 is read here; other defaults bits leave the arguments as given.
        L.l_2 drawn = (defaults & 8) != 0 || modifier == null ? L.i_2.b : modifier;
        QuizUiKt.PulsingHintContent(show, position, target, drawn, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ShimmerAction(show, position, target, modifier, changed, defaults, 0);
        }
    }
    // The frame time in nanoseconds, ticking every frame while the caller is composed; onFrame gets the
    // seconds since the last frame (at most 0.05).
    public static z.d0_2 rememberFrameTime(E1.c_2 onFrame, z.p_2 composer, int changed) {
        return QuizOverlayKt.rememberFrameTimeOf(onFrame, composer, 0);
    }


    // The width of a heat dial, in dp.
    public static final float DIAL_SIZE = 72.0f;

    // A heat dial for level (0 cold .. 1 hot): dragged or tapped along its tube, it sets the level and
    // hands it to onValueChange; marks are (position, label) pairs and labeler names the knob's level.
    // Defaults bits 2, 4 and 8 take the plain modifier, no knob label and no marks.
    public static void HeatDial(z.b0_2 level, L.l_2 modifier, E1.c_2 labeler, java.util.List marks, E1.c_2 onValueChange,
            z.p_2 composer, int changed, int defaults) {
        composer = composer.U(1282474937);
        // A null modifier or a null marks list is treated as if its bit were set.
        QuizUiKt.HeatDialContent(level, (defaults & 2) != 0 || modifier == null ? L.i_2.b : modifier, (defaults & 4) != 0 ? null : labeler,
                (defaults & 8) != 0 || marks == null ? java.util.Collections.emptyList() : marks, onValueChange, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TrackDrawer(level, modifier, labeler, marks, onValueChange, changed, defaults);
        }
    }

    // The magnifier switch between two views: a round button, lit while checked. Defaults bit 4 takes
    // the plain modifier.
    public static void ViewToggle(boolean checked, E1.a_2 onClick, L.l_2 modifier, z.p_2 composer, int changed, int defaults) {
        composer = composer.U(-742395190);
        // A null modifier falls back to L.i_2.b even without bit 4.
        QuizUiKt.ViewToggleContent(checked, onClick, (defaults & 4) != 0 || modifier == null ? L.i_2.b : modifier, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PulseDrawer(checked, onClick, modifier, changed, defaults);
        }
    }

    // Wiggle World: the same calls with the function and composer types its compiled files pass.
    public static DismissTracker rememberTimer(androidx.compose.runtime.Composer composer) {
        return rememberTimer(z.p_2.of(composer));
    }

    public static z.d0_2 rememberFrameTime(kotlin.jvm.functions.Function1 onFrame, androidx.compose.runtime.Composer composer, int changed) {
        // A Function1 that already implements E1.c_2 is passed as it is; any other is wrapped by a
        // method reference to its invoke.
        return rememberFrameTime(onFrame instanceof E1.c_2 ? (E1.c_2) onFrame : onFrame::invoke, z.p_2.of(composer), changed);
    }

    public static void ViewToggle(boolean checked, kotlin.jvm.functions.Function0 onClick, L.l_2 modifier, z.p_2 composer, int changed, int defaults) {
        // The same adaptation, from Function0 to E1.a_2.
        ViewToggle(checked, onClick instanceof E1.a_2 ? (E1.a_2) onClick : onClick::invoke, modifier, composer, changed, defaults);
    }

    public static void HeatDial(z.b0_2 level, L.l_2 modifier, kotlin.jvm.functions.Function1 labeler, java.util.List marks,
            kotlin.jvm.functions.Function1 onValueChange, z.p_2 composer, int changed, int defaults) {
        // A null labeler passes through as null, the same value that bit 4 produces.
        HeatDial(level, modifier, labeler == null || labeler instanceof E1.c_2 ? (E1.c_2) labeler : labeler::invoke, marks,
                onValueChange instanceof E1.c_2 ? (E1.c_2) onValueChange : onValueChange::invoke, composer, changed, defaults);
    }
}
