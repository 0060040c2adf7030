/*
 * Plays one-shot vibrations of five fixed strengths, from tick at 10 ms and amplitude 60 up to
 * vibrate at 120 ms and 255, the top of the amplitude range. Every call goes through buzz, which
 * does nothing while enabled is false or when there is no vibrator.
 */
package feedback;

import android.app.Application;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

// Short vibrations for touches, while the effects setting is on.
public final class HapticSupport {
    public final Vibrator vibrator;
    /**
     * volatile, so a change made on one thread is seen by buzz on another.
     */
    public volatile boolean enabled = true;

    public HapticSupport(Application app) {
        this.vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void buzz(long millis, int amplitude) {
        if (enabled && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude));
        }
    }

    public final void tick() {
        buzz(10, 60);
    }

    public final void click() {
        buzz(20, 120);
    }

    public final void perform() {
        buzz(30, 160);
    }

    public final void pulse() {
        buzz(60, 200);
    }

    public final void vibrate() {
        buzz(120, 255);
    }
}
