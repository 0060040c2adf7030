/*
 * A no-argument callback that either flips or clears a state holder, then plays a whoosh through
 * the view model's sound player.
 */
package animation;

import kotlin.Unit;

import audio.SoundPlayer;
import app.lab.LabViewModel;
import sound.SoundEffect;
import z.X_2;

public final class ClickAction implements E1.a_2 {
    public final int mode;
    public final LabViewModel viewModel;
    public final X_2 state;

    public ClickAction(LabViewModel viewModel, X_2 state, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Modes 0 to 2 share the flip path; any other mode sets the holder to null and passes 0.8.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                {
                    X_2 toggle = this.state;
                    toggle.setValue(!(Boolean) toggle.getValue());
                    // The value is read after the flip, so 1.3 is passed when it became true and
                    // 0.9 when it became false.
                    SoundPlayer.play(this.viewModel.soundPlayer, SoundEffect.WHOOSH, ((Boolean) toggle.getValue()).booleanValue() ? 1.3f : 0.9f, 0.0f, 4);
                    return Unit.INSTANCE;
                }
            default:
                this.state.setValue(null);
                SoundPlayer.play(this.viewModel.soundPlayer, SoundEffect.WHOOSH, 0.8f, 0.0f, 4);
                return Unit.INSTANCE;
        }
    }
}
