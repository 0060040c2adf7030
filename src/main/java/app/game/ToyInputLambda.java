/*
 * Single-argument callback for two toy inputs, chosen by mode. Mode 0 handles picking an element:
 * it stores the element, has the narrator say its name and plays a note whose pitch rises with
 * atomic number. Any other mode handles picking a lab item: it sets the state to true and, only
 * for an item different from the view model's pending one, plays a whoosh, speaks the item's name
 * and makes it pending.
 */
package app.game;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.atom.draw.Element;
import app.lab.LabItem;
import app.lab.LabViewModel;

import audio.SoundPlayer;
import sound.SoundEffect;
import z.X_2;

public final class ToyInputLambda implements E1.c_2 {

    public final int mode;
    public final LabViewModel viewModel;

    public final X_2 state;

    public ToyInputLambda(LabViewModel labViewModel, X_2 mutableState, int i) {
        this.mode = i;
        this.viewModel = labViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.mode) {
            case 0:
                Element element = (Element) obj;
                Intrinsics.checkNotNullParameter(element, "e");
                this.state.setValue(element);
                LabViewModel labViewModel = this.viewModel;
                speech.Narrator narrator = labViewModel.speech;
                int number = element.atomicNumber;
                // Atomic number 2 is spoken with 1.8 as the second argument, and every other
                // element with 1.0.
                narrator.say(element.name, number == 2 ? 1.8f : 1.0f);
                SoundEffect soundEffect = SoundEffect.NOTE;
                // Pitch steps repeat every 24 elements and double every 12 steps: number 1 gives
                // 0.5, 13 gives 1.0, 24 gives about 1.89, and 25 wraps back to 0.5.
                int step = (number - 1) % 24;
                SoundPlayer.play(labViewModel.soundPlayer, soundEffect, ((float) Math.pow(2.0d, step / 12.0f)) * 0.5f, 0.0f, 4);
                return Unit.INSTANCE;
            default:
                LabItem item = (LabItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                this.state.setValue(Boolean.TRUE);
                LabViewModel labViewModel2 = this.viewModel;
                labViewModel2.getClass();
                X_2 pendingItem = labViewModel2.pendingItem;
                // Picking the already pending item again plays no sound and speaks nothing; only
                // the state is set.
                if (((LabItem) pendingItem.getValue()) != item) {
                    SoundEffect soundEffect2 = SoundEffect.WHOOSH;
                    SoundPlayer.play(labViewModel2.soundPlayer, soundEffect2, 0.0f, 0.0f, 6);
                    labViewModel2.speech.say(item.spokenName, 1.0f);
                    pendingItem.setValue(item);
                }
                return Unit.INSTANCE;
        }
    }
}
