// Area B (Wiggle World) scaffold: kinds 3 (the heat dial's onValueChange) and 5 (the frame-time tick)
// of src/main/java/app/effects/lab/CanvasRenderer.java, as mended there, while that file stays
// excluded (its other kinds need the Partner Swap and Element Zoo classes). Delete this file once the
// real one compiles.
package app.effects.lab;

import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;
import app.lab.LabViewModel;
import audio.SoundPlayer;
import sound.SoundEffect;
import z.R0_2;
import z.d0_2;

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
    public final Object k(Object input) {
        r1.n_2 unit = r1.n_2.a;
        Object glyphs = this.glyphs;
        Object source = this.source;
        Object model = this.model;
        switch (this.kind) {
            case 3: {
                float value = (Float) input;
                ((DismissTracker) model).dismiss();
                app.render.SimState viewModel = (app.render.SimState) source;
                viewModel.targetFill = null;
                if (Math.abs(value - viewModel.windowY) > 0.08f) {
                    viewModel.windowY = value;
                    LabViewModel feedback = (LabViewModel) glyphs;
                    SoundPlayer.play(feedback.soundPlayer, SoundEffect.TICK, value + 0.7f, 0.0f, 4);
                    feedback.haptics.perform();
                }
                return unit;
            }
            case 5: {
                long frameTime = (Long) input;
                F1.r_2 lastFrame = (F1.r_2) model;
                long previous = lastFrame.h;
                // Seconds since the previous frame, capped at 0.05.
                float delta = previous != 0L ? a.a_2.q((frameTime - previous) / 1E09f, 0.05f) : 0.0f;
                lastFrame.h = frameTime;
                float timeScale = QuizComposablesKt.timeScale;
                ((E1.c_2) ((R0_2) glyphs).getValue()).k(delta);
                ((d0_2) source).h(frameTime);
                return unit;
            }
            default:
                throw new IllegalStateException("CanvasRenderer kind " + kind + " is in the real file");
        }
    }
}
