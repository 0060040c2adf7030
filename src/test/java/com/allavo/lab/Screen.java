/*
 * Wraps a Robolectric ActivityController for MainActivity so tests act as a user would. The
 * constructor pauses the Choreographer, so frames arrive only as idle advances the main looper's
 * clock in 16 ms slices. It then builds the activity and completes the two asynchronous starts the
 * app relies on: loading the sound pool and initialising text-to-speech. Queries go through
 * view(), whose LayoutNode tree nodes() flattens depth-first; find matches "TestTag" or "Text"
 * semantics. center, tap, press and drag turn names into touch events, each followed by idle so
 * the app can react.
 */
package com.allavo.lab;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.focus.g0_2;
import h0.LayoutNode;

// Drives MainActivity as a user would: finds nodes by test tag or text, taps, drags and waits.
public final class Screen {
    /**
     * Tests call pause, stop, destroy and configurationChange on this controller.
     */
    public final ActivityController<MainActivity> controller;
    /**
     * The first activity instance; it is not updated after a recreation.
     */
    public final MainActivity activity;

    public Screen() {
        // Frames come as the clock passes them, so animations take their time (the hold's two seconds).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the first composition and layout run before the sounds and voice are awaited, since
        // both read the view model the activity created.
        idle(100);
        soundsLoaded();
        voiceReady();
    }

    // Has the text-to-speech engine report that it started with the default language, as a device's does.
    public void voiceReady() {
        app.lab.LabViewModel lab = (app.lab.LabViewModel) activity.viewModel.getValue();
        // Added first, so the default locale already counts as available when the listener runs.
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.getDefault());
        shadowOf(lab.speech.tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        idle(16);
    }

    // Waits until the sounds are written and handed to the pool, then has the pool report them
    // loaded, as a device's SoundPool does.
    public void soundsLoaded() {
        app.lab.LabViewModel lab = (app.lab.LabViewModel) activity.viewModel.getValue();
        long deadline = System.currentTimeMillis() + 30_000;
        // Polls every 10 ms of real time for up to 30 s; on timeout it carries on without failing.
        while (lab.soundPlayer.soundIds.size() < sound.SoundEffect.values().length && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        java.io.File dir = new java.io.File(activity.getCacheDir(), "sounds");
        for (sound.SoundEffect effect : sound.SoundEffect.values()) {
            shadowOf((android.media.SoundPool) lab.soundPlayer.pool)
                    .notifyPathLoaded(new java.io.File(dir, effect.name().toLowerCase() + ".wav").getPath(), true);
        }
    }

    public g0_2 view() {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The cast throws ClassCastException if the content's first child is not a g0_2.
        return (g0_2) content.getChildAt(0);
    }

    // Lets the looper and the frame clock run for the given time.
    public void idle(long millis) {
        // Runs in 16 ms slices, rounding up: idle(50) runs four slices, 64 ms in all, and idle(0)
        // runs none but still lays out.
        for (long done = 0; done < millis; done += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // A layout after each idle keeps node bounds current for find and center.
        view().layoutRoot();
    }

    // Draws the screen once onto a bitmap, as a device does (under GraphicsMode NATIVE), so faults at
    // draw time show.
    public Bitmap draw() {
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, …) stops createBitmap from getting a zero size before the decor is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    public List<LayoutNode> nodes() {
        List<LayoutNode> all = new ArrayList<>();
        collect(view().getRoot(), all);
        return all;
    }

    private static void collect(LayoutNode node, List<LayoutNode> all) {
        all.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    // The node whose test tag or text is name, or null.
    public LayoutNode find(String name) {
        // The first match in depth-first order wins, so a parent with the same tag or text comes
        // before its children.
        for (LayoutNode node : nodes()) {
            Object tag = node.semantics().get("TestTag");
            Object text = node.semantics().get("Text");
            if (name.equals(tag) || name.equals(text)) {
                return node;
            }
        }
        return null;
    }

    public int[] center(String name) {
        LayoutNode node = find(name);
        if (node == null) {
            throw new AssertionError("No node " + name);
        }
        int[] bounds = node.boundsInRoot();
        // Bounds are read as left, top, right, bottom; e.g. 0, 100, 300, 200 gives the centre
        // (150, 150).
        return new int[] {(bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2};
    }

    private void touch(int action, float x, float y, long down) {
        // Every event of one gesture shares one downTime, with the current clock as its eventTime.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(String name) {
        int[] c = center(name);
        press(c[0], c[1], 50);
    }

    // Down, held for millis, then up, at (x, y).
    public void press(float x, float y, long millis) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, down);
        // The finger stays down while the clock runs for millis, so holds and their animations see
        // the full duration.
        idle(millis);
        touch(MotionEvent.ACTION_UP, x, y, down);
        idle(50);
    }

    public void drag(float x0, float y0, float x1, float y1, int steps) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x0, y0, down);
        // 32 ms pass before the first move.
        idle(32);
        for (int i = 1; i <= steps; i++) {
            // Move i lies i/steps of the way: y from 500 to 300 in 8 steps gives 475, 450, …, 300,
            // with one frame after each.
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, down);
            idle(16);
        }
        touch(MotionEvent.ACTION_UP, x1, y1, down);
        idle(50);
    }

    // Lets the looper run, and real time pass for work on other threads (the network), until a node
    // whose test tag or text is name shows; fails once ten seconds of real time and a minute of the
    // app's clock have both passed.
    public LayoutNode await(String name) {
        long deadline = System.currentTimeMillis() + 10_000;
        long appDeadline = SystemClock.uptimeMillis() + 60_000;
        while (true) {
            idle(16);
            LayoutNode node = find(name);
            if (node != null) {
                return node;
            }
            // Fails only when both deadlines have passed; each pass advances the app's clock 16
            // ms, so the app's minute takes about 3750 passes.
            if (System.currentTimeMillis() > deadline && SystemClock.uptimeMillis() > appDeadline) {
                throw new AssertionError("No node " + name);
            }
            try {
                // The real sleep gives other threads time to run between slices.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
