package app.lab;

import kotlin.jvm.internal.Intrinsics;

import O1.y_2;

import R1.h_2;
import R1.k_2;

import android.app.Application;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.J_2;

import audio.SoundPlayer;

import feedback.HapticSupport;
import sound.SoundEffect;

import settings.LabSettings;

import speech.Narrator;

import z.S_2;
import z.f0_2;

// Lab state shared with the UI: settings, sound, speech and haptics, plus the pending and the
// completed item.
public final class LabViewModel extends androidx.lifecycle.a_2 {
    public final LabSettings settings;
    public final SoundPlayer soundPlayer;
    public final Narrator speech;
    public final HapticSupport haptics;
    public final f0_2 pendingItem;
    public final f0_2 completedItem;
    public LabViewModel(Application app) {
        super();
        Intrinsics.checkNotNullParameter(app, "app");
        this.settings = new LabSettings(app);
        // Receives the same view-model scope that the settings collectors below run in.
        this.soundPlayer = new SoundPlayer(app, J_2.g(this));
        this.speech = new Narrator(app);
        this.haptics = new HapticSupport(app);
        S_2 policy = S_2.m;
        // Both slots start empty. While pending is null, completePending does nothing.
        this.pendingItem = z.d_2.L(null, policy);
        this.completedItem = z.d_2.L(null, policy);
        // Forward setting changes to the audio stack for as long as the view-model scope lives.
        y_2.p(J_2.g(this), null, 0, new h_2(new k_2(this.settings.effectsEnabled, new MuteSyncContinuation(this, null), 1), null), 3);
        // Speech follows its own setting, separately from sound and haptics.
        y_2.p(J_2.g(this), null, 0, new h_2(new k_2(this.settings.narratorEnabled, new NarratorSyncContinuation(this, null), 1), null), 3);
    }

    /**
     * Releases the SoundPool and shuts TTS down, then nulls tts so later stop() calls in onStop
     * and completePending skip it.
     */
    @Override
    public final void d() {
        ((SoundPool) this.soundPlayer.pool).release();
        Narrator speechEngine = this.speech;
        TextToSpeech textToSpeech = speechEngine.tts;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        speechEngine.tts = null;
    }

    // Moves the pending item to the completed slot with a whoosh, cutting off any speech.
    public final void completePending() {
        f0_2 pending = this.pendingItem;
        LabItem value = (LabItem) pending.getValue();
        // With no pending item, no sound plays and the completed slot keeps its previous value.
        if (value == null) {
            return;
        }
        TextToSpeech textToSpeech = this.speech.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        SoundEffect effect = SoundEffect.WHOOSH;
        SoundPlayer.play(this.soundPlayer, effect, 0.8F, 0.0F, 4);
        this.completedItem.setValue(value);
        pending.setValue(null);
    }
}
