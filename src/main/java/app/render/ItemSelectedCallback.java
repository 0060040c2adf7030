/*
 * A picker callback that switches the jar to a new substance. It records the selection, resets the
 * simulation at the current scale, hands the simulation to onChange, then says the substance's
 * name and plays a pop.
 */
package app.render;

import E1.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.lab.LabViewModel;

import audio.SoundPlayer;

import kotlin.Unit;

import sound.SoundEffect;

import z.X_2;
import z.b0_2;

/**
 * Selection handler for a NavItem row. kind only separates the landscape instance (0) from the
 * portrait one (1); both branches do the same work.
 */
public final class ItemSelectedCallback implements Function1 {
    public final int kind;
    public final SandSimulation controller;
    public final b0_2 scale;
    public final SimState onChange;
    public final LabViewModel lab;
    public final X_2 selection;

    public ItemSelectedCallback(SandSimulation sandSimState, b0_2 scale, SimState simState, LabViewModel labViewModel, X_2 selection, int i) {
        this.kind = i;
        this.controller = sandSimState;
        this.scale = scale;
        this.onChange = simState;
        this.lab = labViewModel;
        this.selection = selection;
    }

    @Override // E1.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavItem item = (NavItem) obj;
                // A null item throws here, before the selection or the simulation changes.
                Intrinsics.checkNotNullParameter(item, "it");
                // Selection is written first, so the picker shows the new item before the reset
                // runs.
                this.selection.setValue(item);
                float h = this.scale.h();
                SandSimulation sandSimState = this.controller;
                // The reset uses the scale reading at tap time, so the new item starts from the
                // current scale.
                sandSimState.reset(item, h);
                // This runs after the reset, so onChange is handed the simulation already holding
                // the new item.
                this.onChange.capture(sandSimState);
                LabViewModel labViewModel = this.lab;
                // Speech and the pop sound come only after the state change; item.label is the
                // spoken text.
                labViewModel.speech.say(item.label, 1.0f);
                SoundPlayer.play(labViewModel.soundPlayer, SoundEffect.POP, 0.0f, 0.0f, 6);
                return Unit.INSTANCE;
            default:
                // Mirrors case 0 step for step; a change to either branch needs the same change in
                // the other.
                NavItem item2 = (NavItem) obj;
                Intrinsics.checkNotNullParameter(item2, "it");
                this.selection.setValue(item2);
                float h2 = this.scale.h();
                SandSimulation sandSimState2 = this.controller;
                sandSimState2.reset(item2, h2);
                this.onChange.capture(sandSimState2);
                LabViewModel labViewModel2 = this.lab;
                labViewModel2.speech.say(item2.label, 1.0f);
                SoundPlayer.play(labViewModel2.soundPlayer, SoundEffect.POP, 0.0f, 0.0f, 6);
                return Unit.INSTANCE;
        }
    }
}
