/*
 * Captures the arguments of one showBeads call so the composition runtime can run it again later.
 * invoke unpacks the stored fields and forwards them, together with the composer it is handed, to
 * LabEffectsKt.showBeads.
 */
package app.effects.lab;

import app.compose.ComposeAction;
import app.runtime.LazyKt;
import p0.C_2;
import kotlin.Unit;

public final class AnimatedContentWrapper implements ComposeAction {
    public AnimatedContentWrapper(Simulation simulation, GameState state, C_2 textStyle, long size, L.l_2 modifier, int changed) {
        this.content = simulation;
        this.config = state;
        this.textStyle = textStyle;
        this.size = size;
        this.modifier = modifier;
        this.flags = changed;
    }

    public final Simulation content;

    public final GameState config;

    public final C_2 textStyle;

    public final long size;

    public final L.l_2 modifier;

    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z.p_2 composer = (z.p_2) composerArg;
        // The stored flags are ORed with 1 before updateChangedFlags, so the low bit is always set
        // on the re-run; the changedArg passed to invoke is never read.
        int changedFlag = LazyKt.updateChangedFlags(this.flags | 1);
        Simulation simulation = this.content;
        GameState config = this.config;
        C_2 textStyle = this.textStyle;
        long j = this.size;
        L.l_2 spark = this.modifier;

        LabEffectsKt.showBeads(simulation, config, textStyle, j, spark, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
