/*
 * Wraps a TextToSpeech engine that is built with this object as its own init listener. onInit
 * publishes through available whether the device's default locale can be spoken. say speaks only
 * while enabled is true and tts is set.
 */
package speech;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import R1.O_2;

import java.util.Locale;

// The narrator: speaks through TextToSpeech while enabled. available is null until the engine has
// started, then whether it can speak.
public final class Narrator implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;
    /**
     * volatile, so a change made on one thread is seen by say on any other thread.
     */
    public volatile boolean enabled = true;
    public final O_2 available = new O_2(null);
    private int utterance;

    public Narrator(Application app) {
        this.tts = new TextToSpeech(app, this);
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech engine = tts;
        // setLanguage runs only when init succeeded and the engine exists. A result of
        // LANG_AVAILABLE or higher means the locale can be used, with or without its country.
        boolean ready = status == TextToSpeech.SUCCESS && engine != null
                && engine.setLanguage(Locale.getDefault()) >= TextToSpeech.LANG_AVAILABLE;
        available.j(null, ready);
    }

    // Says text at the given pitch, cutting off what was being said.
    public final void say(String text, float pitch) {
        // tts is read once into a local, so the null check and the calls that follow use the same
        // engine.
        TextToSpeech engine = tts;
        if (!enabled || engine == null) {
            return;
        }
        engine.setPitch(pitch);
        // QUEUE_FLUSH drops anything still queued. The counter gives each utterance its own id,
        // such as "lab-0" and then "lab-1".
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "lab-" + (utterance++));
    }

    public final void test() {
        say("Hello! I am the lab's voice.", 1.0f);
    }
}
