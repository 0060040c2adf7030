/*
 * Runs as a JUnit test but acts as a scripted session. It writes an update folder, serves it,
 * launches the app through Screen and replays a step file line by line. After each step it prints
 * the step; report then prints only what happened since the previous report, using cursor fields
 * into the shadow records, which keep growing. Finally shoot saves a PNG. The CountingVibrator
 * shadow, installed by @Config, gathers every vibration length into a static list, which report
 * walks.
 */
package com.allavo.lab;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSystemVibrator;

import app.lab.LabViewModel;
import sound.SoundEffect;

/**
 * The start command's launcher: starts MainActivity and plays the user steps of the file named by
 * -Dsteps (tap NAME, tapxy X Y, hold NAME MS, holdxy X Y MS, drag X0 Y0 X1 Y1, wait MS, key CODE,
 * await NAME, allow-installs, server on|off),
 * writing a PNG of the screen after each step into -Dshots (default target/shots) and printing what the
 * app spoke, played, vibrated and opened. The update server serves target/updates, written for version
 * -DupdateVersion (default 2), 16 KB every 40 ms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LabLauncher.CountingVibrator.class)
public class LabLauncher {
    /**
     * Index of the first spoken text not yet printed.
     */
    private int spoken;
    /**
     * Per effect, how many playbacks have already been printed.
     */
    private final Map<SoundEffect, Integer> played = new java.util.EnumMap<>(SoundEffect.class);
    /**
     * Index of the first entry of CountingVibrator.lengths not yet printed.
     */
    private int vibrated;

    @Test
    public void run() throws Exception {
        File updates = UpdateFolder.write(new File("target/updates"), Integer.getInteger("updateVersion", 2), "1.1",
                "Sink or Float gets a rubber duck.", 256 * 1024);
        // Kept in a variable that the server step replaces, so the final close acts on whichever
        // server is current.
        server.UpdateServer updateServer = server.UpdateServer.start(updates, 40);
        Screen screen = new Screen();
        File shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        String steps = System.getProperty("steps");
        // Without -Dsteps the loop is empty and only the start shot is taken.
        List<String> lines = steps == null ? List.of() : Files.readAllLines(new File(steps).toPath());
        shoot(screen, new File(shots, "00-start.png"));
        int index = 0;
        for (String line : lines) {
            // A blank line trims to "" and splits to a single empty word.
            String[] words = line.trim().split("\\s+");
            // Blank lines and # lines are skipped before index counts them, so shot numbers follow
            // only the executed steps.
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            index++;
            // rest is everything after the command word with inner spaces kept, so multi-word
            // names such as "Atom Builder" work for tap and await.
            String rest = line.trim().substring(words[0].length()).trim();
            switch (words[0]) {
                case "tap" -> screen.tap(rest);
                // A 50 ms press, the same length that tap uses.
                case "tapxy" -> screen.press(Float.parseFloat(words[1]), Float.parseFloat(words[2]), 50);
                case "holdxy" -> screen.press(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Long.parseLong(words[3]));
                case "hold" -> {
                    // Splits at the last space: "hold Atom Builder 2100" gives the name "Atom
                    // Builder" and 2100 ms.
                    int[] c = screen.center(rest.substring(0, rest.lastIndexOf(' ')));
                    screen.press(c[0], c[1], Long.parseLong(words[words.length - 1]));
                }
                // Drags use 12 move steps.
                case "drag" -> screen.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]),
                        Float.parseFloat(words[4]), 12);
                case "wait" -> screen.idle(Long.parseLong(words[1]));
                case "await" -> screen.await(rest);
                // The grown-up switches on "Allow from this source" in the system settings.
                case "allow-installs" -> shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
                case "key" -> {
                    int code = Integer.parseInt(words[1]);
                    screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                    screen.idle(50);
                }
                case "server" -> {
                    // The current server is always closed; any word other than "on" leaves it
                    // stopped.
                    updateServer.close();
                    if (words[1].equals("on")) {
                        updateServer = server.UpdateServer.start(updates, 40);
                    }
                }
                // An unknown command aborts the run, naming the offending line.
                default -> throw new IllegalArgumentException("Unknown step: " + line);
            }
            System.out.println("step " + index + ": " + line.trim());
            report(screen);
            // Names use the two-digit index and the command, e.g. the third executed step "tap
            // Home" writes 03-tap.png.
            shoot(screen, new File(shots, String.format("%02d-%s.png", index, words[0])));
        }
        updateServer.close();
    }

    private void report(Screen screen) {
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        // Skipped once the model has released its engine and tts is null.
        if (lab.speech.tts != null) {
            List<String> texts = shadowOf(lab.speech.tts).getSpokenTextList();
            for (; spoken < texts.size(); spoken++) {
                System.out.println("  spoke: " + texts.get(spoken));
            }
        }
        // Each sound's own playbacks since the last step, counted per sound file.
        ShadowSoundPool pool = shadowOf((SoundPool) lab.soundPlayer.pool);
        for (SoundEffect effect : SoundEffect.values()) {
            File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
            List<ShadowSoundPool.Playback> playbacks = pool.getPathPlaybacks(wav.getPath());
            // Starts at the count stored last time, then stores the new total; e.g. 2 printed
            // before and 3 now prints one line.
            for (int i = played.getOrDefault(effect, 0); i < playbacks.size(); i++) {
                System.out.println("  played: " + effect + " at rate " + playbacks.get(i).rate);
            }
            played.put(effect, playbacks.size());
        }
        android.content.Intent opened;
        // getNextStartedActivity removes each intent as it returns it, so every opened intent is
        // printed once.
        while ((opened = shadowOf(screen.activity.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("  opened: " + opened.getAction() + " " + opened.getData() + (opened.getType() == null ? "" : " " + opened.getType()));
        }
        for (; vibrated < CountingVibrator.lengths.size(); vibrated++) {
            System.out.println("  vibrated: " + CountingVibrator.lengths.get(vibrated) + " ms");
        }
    }

    // The system vibrator as Robolectric's, keeping the length of every vibration: Robolectric's
    // keeps only the last, and a 10 ms buzz ends before a step is reported.
    @Implements(className = "android.os.SystemVibrator", isInAndroidSdk = false)
    public static class CountingVibrator extends ShadowSystemVibrator {
        /**
         * Static so that report can read it without the shadow instance; the copy-on-write list
         * allows additions while a reader iterates.
         */
        static final List<Long> lengths = new java.util.concurrent.CopyOnWriteArrayList<>();

        /**
         * Intercepts only on SDK 31 and above.
         */
        @Override
        @Implementation(minSdk = 31)
        protected void vibrate(int uid, String opPackageName, Object effect, String reason, Object attributes) {
            // Runs super first, so getMilliseconds reflects this vibration when it is recorded.
            super.vibrate(uid, opPackageName, effect, reason, attributes);
            lengths.add(getMilliseconds());
        }
    }

    private static void shoot(Screen screen, File file) throws Exception {
        Bitmap bitmap = screen.draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the app's clock at each shot, which shows how much simulated time each step took.
        System.out.println("  screen: " + file.getPath() + " (" + SystemClock.uptimeMillis() + " ms)");
    }
}
