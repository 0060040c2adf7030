package app.effects.lab;

import app.compose.ComposeAction;
import app.runtime.Composer;
import app.runtime.LazyKt;
import app.ui.node.Spark;
import app.ui.text.TextStyle;
import app.units.UnitValue;

/**
 * Re-invokes showBeads with the arguments captured at construction; only the composer argument is
 * read.
 */
public final class AnimatedContentWrapper implements ComposeAction {
    public AnimatedContentWrapper(Simulation simulation, GameState state, TextStyle textStyle, long size, Spark modifier, int changed) {
        this.content = simulation;
        this.config = state;
        this.textStyle = textStyle;
        this.size = size;
        this.modifier = modifier;
        this.flags = changed;
    }

    public final Simulation content;

    public final GameState config;

    public final TextStyle textStyle;

    public final long size;

    public final Spark modifier;

    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the captured flags before passing them on; changedArg is ignored.
        int changedFlag = LazyKt.updateChangedFlags(this.flags | 1);
        Simulation simulation = this.content;
        GameState config = this.config;
        TextStyle textStyle = this.textStyle;
        long j = this.size;
        Spark spark = this.modifier;

        LabEffectsKt.showBeads(simulation, config, textStyle, j, spark, composer, changedFlag);
        return UnitValue.INSTANCE;
    }
}
