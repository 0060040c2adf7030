/*
 * Applies a newly chosen ReactionKind. It stores the kind in valueHolder, makes the Simulation
 * select it, resets the GameState's progress and pending entry, and plays a POP sound through the
 * view model's SoundPlayer. Both index branches run identical steps.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import app.compose.FloatCallback;
import app.lab.LabViewModel;
import sound.SoundEffect;
import kotlin.Unit;
import audio.SoundPlayer;

public final class OnStateChangeHandler implements FloatCallback {
    public OnStateChangeHandler(Simulation simulation, GameState state, LabViewModel viewModel, z.X_2 state2, int changed) {
        this.index = changed;
        this.animation = simulation;
        this.config = state;
        this.scope = viewModel;
        this.valueHolder = state2;
    }

    public final int index;

    public final Simulation animation;

    public final GameState config;

    public final LabViewModel scope;

    public final z.X_2 valueHolder;

    @Override
    public final Object onChange(Object value) {
        switch (index) {
            case 0: {
                // A value that is not a ReactionKind throws ClassCastException; a null value is
                // rejected by checkNotNullParameter.
                ReactionKind it = (ReactionKind) value;
                Intrinsics.checkNotNullParameter(it, "it");
                valueHolder.setValue(it);
                animation.selectKind(it);

                GameState config = this.config;
                // Progress returns to 0 and pending is cleared, so nothing left over from the
                // previous kind carries into the new one.
                config.progress = 0.0f;
                config.pending = null;

                SoundPlayer.play(scope.soundPlayer, SoundEffect.POP, 0.0f, 0.0f, 6);
                return Unit.INSTANCE;
            }
            default: {
                ReactionKind kind = (ReactionKind) value;
                Intrinsics.checkNotNullParameter(kind, "it");
                valueHolder.setValue(kind);
                animation.selectKind(kind);

                GameState animationState = this.config;
                animationState.progress = 0.0f;
                animationState.pending = null;

                SoundPlayer.play(scope.soundPlayer, SoundEffect.POP, 0.0f, 0.0f, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
