package app.game;

import app.atom.draw.Element;
import app.lab.LabItem;
import app.lab.LabViewModel;

import audio.SoundPlayer;
import core.UnitValue;
import functions.FloatCallback;
import intrinsics.Checks;
import sound.SoundEffect;
import speech.Narrator;
import state.MutableState;
import state.Lazy;

/**
 * mode 0 handles an element tap; any other mode handles a lab item pick.
 */
public final class ToyInputLambda implements FloatCallback {

    public final int mode;
    public final LabViewModel viewModel;

    public final MutableState state;

    public ToyInputLambda(LabViewModel labViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = labViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Element element = (Element) obj;
                Checks.requireParam(element, "e");
                this.state.setValue(element);
                LabViewModel labViewModel = this.viewModel;
                Narrator narrator = labViewModel.speech;
                int number = element.atomicNumber;
                // Element number 2 is spoken with 1.8 as the second argument; every other element
                // gets 1.0.
                narrator.speak(element.name, number == 2 ? 1.8f : 1.0f);
                SoundEffect soundEffect = SoundEffect.NOTE;
                // Steps repeat every 24 elements, and each step is one equal-tempered semitone.
                // Element 1 plays at 0.5, element 13 at 1.0, element 24 at about 1.89, and element
                // 25 at 0.5 again.
                int step = (number - 1) % 24;
                SoundPlayer.playDefault(labViewModel.soundPlayer, soundEffect, ((float) Math.pow(2.0d, step / 12.0f)) * 0.5f, 0.0f, 4);
                return UnitValue.INSTANCE;
            default:
                LabItem item = (LabItem) obj;
                Checks.requireParam(item, "it");
                this.state.setValue(Boolean.TRUE);
                LabViewModel labViewModel2 = this.viewModel;
                labViewModel2.getClass();
                Lazy pendingItem = labViewModel2.pendingItem;
                // This is an identity check. Picking the item that is already pending only sets
                // the flag, with no sound and no announcement.
                if (((LabItem) pendingItem.getValue()) != item) {
                    SoundEffect soundEffect2 = SoundEffect.WHOOSH;
                    SoundPlayer.playDefault(labViewModel2.soundPlayer, soundEffect2, 0.0f, 0.0f, 6);
                    Narrator.announce(labViewModel2.speech, item.spokenName);
                    pendingItem.setValue(item);
                }
                return UnitValue.INSTANCE;
        }
    }
}
