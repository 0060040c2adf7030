/*
 * Exercises LabViewModel under Robolectric: its sound player, haptics, speech and settings, and
 * the move of an item from pending to completed. setUp builds one model on the test application
 * and drains the main looper. It then waits in real time until the background generator has handed
 * every effect to the pool, and tells the shadow pool that each path loaded, so every test starts
 * with all effects playable. The tests check the model's effects by reading shadow state such as
 * pool playbacks and spoken text.
 */
package app.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;
import android.os.Looper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowTextToSpeech;

import sound.SoundEffect;

@RunWith(RobolectricTestRunner.class)
public class LabViewModelTest {
    private Application app;
    private LabViewModel lab;
    private ShadowSoundPool pool;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        lab = new LabViewModel(app);
        // The shadow is taken once here, so this same object later records both the load
        // notifications and every playback the tests inspect.
        pool = shadowOf((SoundPool) lab.soundPlayer.pool);
        // Runs whatever the constructor posted to the main looper before the real-time wait
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        // The generator writes and loads all effects on a background dispatcher.
        long deadline = System.currentTimeMillis() + 30_000;
        // Ends when soundIds holds one entry per SoundEffect or after 30 s of wall-clock time; on
        // timeout it falls through here without failing.
        while (lab.soundPlayer.soundIds.size() < SoundEffect.values().length && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Marks every effect's file as loaded, as a device's pool would report, so later play
        // calls are recorded against those paths.
        for (SoundEffect effect : SoundEffect.values()) {
            pool.notifyPathLoaded(wav(effect).getPath(), true);
        }
    }

    /**
     * Builds the path as cacheDir/sounds/<lower-case enum name>.wav, so WHOOSH maps to
     * sounds/whoosh.wav; shadow pool lookups are by this exact path.
     */
    private File wav(SoundEffect effect) {
        return new File(new File(app.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
    }

    @Test
    public void synthesisesEffectsAndPlaysThem() {
        File whoosh = wav(SoundEffect.WHOOSH);
        // Worked size: 0.5 × 22050 = 11025 samples, times 2 bytes gives 22050 data bytes, plus 44
        // makes 22094.
        assertTrue(whoosh.isFile());
        // 44-byte header plus 0.5 s of 16-bit samples at 22050 Hz.
        assertEquals(44 + 2 * (int) (0.5 * 22050), whoosh.length());
        lab.soundPlayer.play(SoundEffect.WHOOSH, 1.0f, 1.0f);
        // Passes only because setUp reported this path as loaded.
        assertTrue(pool.wasPathPlayed(whoosh.getPath()));
    }

    @Test
    public void settingsFlowsMuteThePlayerAndSilenceTheNarrator() {
        // The grown-ups' switches (SettingsBinding modes 3 and 2).
        new app.render.SettingsBinding(1, lab.settings, settings.LabSettings.class, "setEffects", "setEffects(Z)V", 0, 3).invoke(false);
        new app.render.SettingsBinding(1, lab.settings, settings.LabSettings.class, "setNarrator", "setNarrator(Z)V", 0, 2).invoke(false);
        // Lets the changes made through the bindings reach the player and the haptics before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lab.soundPlayer.enabled);
        assertFalse(lab.haptics.enabled);
        lab.soundPlayer.play(SoundEffect.POP, 1.0f, 1.0f);
        assertFalse(pool.wasPathPlayed(wav(SoundEffect.POP).getPath()));
        lab.speech.say("Helium", 1.0f);
        // With the narrator off, say() leaves the TTS shadow with no spoken text at all.
        assertNull(shadowOf(lab.speech.tts).getLastSpokenText());
        // Kept for the next start.
        LabViewModel again = new LabViewModel(app);
        // A second model on the same application reads both switches back as false, so they
        // outlive the first model.
        assertFalse((Boolean) again.settings.effectsEnabled.getValue());
        assertFalse((Boolean) again.settings.narratorEnabled.getValue());
    }

    @Test
    public void completePendingMovesTheItemWithAWhoosh() {
        LabItem item = new LabItem("Atom Builder");
        // With no pending item this call has no audible effect: no whoosh is recorded.
        lab.completePending();
        assertFalse(pool.wasPathPlayed(wav(SoundEffect.WHOOSH).getPath()));
        lab.pendingItem.setValue(item);
        lab.completePending();
        assertEquals(item, lab.completedItem.getValue());
        assertNull(lab.pendingItem.getValue());
        // The first recorded whoosh playback runs at rate 0.8, checked to within 0.001.
        assertEquals(0.8f, pool.getPathPlaybacks(wav(SoundEffect.WHOOSH).getPath()).get(0).rate, 0.001f);
    }

    @Test
    public void clearingReleasesSoundAndSpeech() {
        ShadowTextToSpeech tts = shadowOf(lab.speech.tts);
        lab.clear();
        assertTrue(tts.isShutdown());
        assertNull(lab.speech.tts);
        // isActive takes a CoroutineScope, so the last check expects clear() to have cancelled the
        // scope obtained for lab.
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(androidx.lifecycle.J_2.g(lab)));
    }
}
