/*
 * Captures the arguments of one showRefill call so the composition runtime can run it again later.
 * Field names do not match the constructor parameters: enabled holds the state argument and
 * pressed holds the enabled argument. invoke maps them back, so showRefill receives them in
 * constructor order.
 */
package app.effects.lab;

import app.compose.ComposeAction;
import app.compose.FloatCallback;
import app.runtime.LazyKt;
import kotlin.Unit;

public final class StateWrapper implements ComposeAction {
    public StateWrapper(ReactionKind pop, boolean state, boolean enabled, L.l_2 clip, FloatCallback elastic, int changed) {
        this.sizing = pop;
        this.enabled = state;
        this.pressed = enabled;
        this.stateModifier = clip;
        this.bounds = elastic;
        this.changed = changed;
    }

    public final ReactionKind sizing;

    public final boolean enabled;

    public final boolean pressed;

    public final L.l_2 stateModifier;

    public final FloatCallback bounds;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z.p_2 composer = (z.p_2) composerArg;
        // The stored flags are ORed with 1 before updateChangedFlags; the changedArg passed to
        // invoke is not used.
        int changedFlag = LazyKt.updateChangedFlags(this.changed | 1);
        ReactionKind pop = this.sizing;
        boolean state = this.enabled;
        boolean enabled = this.pressed;
        L.l_2 clip = this.stateModifier;
        FloatCallback elastic = this.bounds;

        LabEffectsKt.showRefill(pop, state, enabled, clip, elastic, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
