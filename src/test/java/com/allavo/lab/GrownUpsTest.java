/*
 * Drives the home screen through Screen to check the grown-ups sheet. A long hold on the
 * "Grown-ups" card opens it, and the hold draws a filling arc meanwhile. The sheet's switches
 * change the sound and narrator settings, and the changes persist. Drags, back presses and touches
 * on scrolled-out content each get a test. The helpers read the layout tree: switches collects
 * each node's "Checked" semantics in tree order, played asks the shadow SoundPool whether an
 * effect's file was played, and arc reads the progress from the card's draw lambda. Each test
 * builds its own Screen; only what the app stores carries over between Screens.
 */
package com.allavo.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import androidx.compose.ui.draw.DrawBehindElement;
import app.effects.lab.ComposeLambda;
import app.lab.LabViewModel;
import h0.LayoutNode;

@RunWith(RobolectricTestRunner.class)
public class GrownUpsTest {
    // Drags the sheet's content until the node named name is in view.
    static void scrollTo(Screen screen, String name) {
        int height = screen.view().getHeight();
        int x = screen.view().getWidth() / 2;
        // Makes at most 30 drags; a node counts as in view once its centre y lies between 100 and
        // height − 40.
        for (int i = 0; i < 30; i++) {
            int y = screen.center(name)[1];
            if (y > 100 && y < height - 40) {
                return;
            }
            // Drag length is height/2 − y, clamped to ±200. Example: height 800, y 900 gives −500,
            // clamped to −200, so the finger moves from 500 up to 300 and the content rises by
            // about 200.
            int by = Math.max(-200, Math.min(200, height / 2 - y));
            screen.drag(x, height / 2 - by / 2, x, height / 2 + by / 2, 8);
        }
        // Fails after 30 drags without the node coming into view.
        throw new AssertionError(name + " never scrolled into view");
    }

    static void openSheet(Screen screen) {
        int[] card = screen.center("Grown-ups");
        // The finger stays down for 2100 ms. The test below shows that a 500 ms press followed by
        // 2000 ms of idle does not open the sheet, so the time must be spent holding.
        screen.press(card[0], card[1], 2100);
        screen.idle(100);
        assertNotNull(screen.find("Sheet"));
    }

    // The switches of the settings rows, in order: Narrator, Sounds and vibration.
    private static List<Object> switches(Screen screen) {
        // Order follows the depth-first order of Screen.nodes(), and the tests compare the values
        // to Booleans.
        List<Object> checked = new ArrayList<>();
        for (LayoutNode node : screen.nodes()) {
            if (node.semantics().containsKey("Checked")) {
                checked.add(node.semantics().get("Checked"));
            }
        }
        return checked;
    }

    private static boolean played(Screen screen, String effect) {
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        // The path is built from the string as given, so callers pass the lower-case file name,
        // e.g. "whoosh".
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect + ".wav");
        return shadowOf((SoundPool) lab.soundPlayer.pool).wasPathPlayed(wav.getPath());
    }

    @Test
    public void aHoldOpensTheSheetWhoseSettingsTakeEffectAndStay() {
        Screen screen = new Screen();
        int[] card = screen.center("Grown-ups");
        screen.press(card[0], card[1], 500);
        screen.idle(2000);
        assertNull(screen.find("Sheet"));

        openSheet(screen);
        for (String text : new String[] {"What each toy shows", "Wiggle World", "Sink or Float", "Settings", "About"}) {
            assertNotNull(text, screen.find(text));
        }
        // Both switches start on here.
        assertEquals(List.of(true, true), switches(screen));
        // The sounds row may lie below the sheet's visible part, so it is scrolled in before the
        // tap.
        scrollTo(screen, "Sounds and vibration");
        screen.tap("Sounds and vibration");
        screen.tap("Narrator");
        assertEquals(List.of(false, false), switches(screen));
        // A 50 ms press 10 px from the top of the view closes the sheet, as the next assertion
        // expects.
        screen.press(screen.view().getWidth() / 2, 10, 50);
        assertNull(screen.find("Sheet"));

        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Wiggle World");
        screen.idle(800);
        // With sounds off, opening a toy records no whoosh, and with the narrator off nothing is
        // spoken.
        assertFalse(played(screen, "whoosh"));
        assertTrue(shadowOf(lab.speech.tts).getSpokenTextList().isEmpty());
        lab.haptics.click();
        // With effects off, a click leaves the vibrator idle.
        assertFalse(shadowOf(lab.haptics.vibrator).isVibrating());

        // Destroying the activity and building a second Screen shows the switches were stored, not
        // just held by the first view model.
        screen.controller.pause().stop().destroy();
        Screen again = new Screen();
        openSheet(again);
        assertEquals(List.of(false, false), switches(again));
        scrollTo(again, "Sounds and vibration");
        // Only sounds are switched back on, so Partner Swap plays the whoosh while the speech list
        // stays empty.
        again.tap("Sounds and vibration");
        again.press(again.view().getWidth() / 2, 10, 50);
        again.tap("Partner Swap");
        assertTrue(played(again, "whoosh"));
        LabViewModel lab2 = (LabViewModel) again.activity.viewModel.getValue();
        assertTrue(shadowOf(lab2.speech.tts).getSpokenTextList().isEmpty());
    }

    // The value of the arc that the card's key is drawn with.
    private static float arc(Screen screen) {
        // Scans the card's first child for a DrawBehindElement; the receiver of its onDraw lambda
        // is read as the ArcProgress.
        for (L.k_2 node : screen.find("Grown-ups").getChildren().get(0).getNodes()) {
            if (node.element instanceof DrawBehindElement) {
                ComposeLambda key = (ComposeLambda) ((DrawBehindElement) node.element).getOnDraw();
                return (Float) ((animation.ArcProgress) key.receiver).value();
            }
        }
        throw new AssertionError("No key drawn on the card");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeysArcFillsWhileTheCardIsHeld() {
        Screen screen = new Screen();
        int[] card = screen.center("Grown-ups");
        long down = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent and never an up, so the card stays held for the whole test.
        screen.activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, card[0], card[1], 0));
        screen.idle(1000);
        // Read after 1 s of holding; it must be above 0 and below the later reading.
        float half = arc(screen);
        // The home draws with the arc part filled: the backdrop, the badges and the key.
        View decor = screen.activity.getWindow().getDecorView();
        // A full draw of the home with the arc partly filled must complete; the 800 ms that follow
        // let the arc grow further.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        screen.idle(800);
        // About 1.8 s into the hold, the arc has grown but not reached 1, and no sheet has opened
        // yet.
        assertTrue(half > 0f && half < arc(screen) && arc(screen) < 1f);
        assertNull(screen.find("Sheet"));
    }

    private static void back(Screen screen) {
        // Sends both key events, as a physical press would.
        screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        screen.idle(50);
    }

    @Test
    public void aDragDownOrBackClosesTheSheetAndASecondBackLeaves() {
        Screen screen = new Screen();
        openSheet(screen);
        int[] sheet = screen.find("Sheet").boundsInRoot();
        int x = (sheet[0] + sheet[2]) / 2;
        // Drags from 10 px below the sheet's top edge to its vertical middle, pulling it down by
        // about half its height.
        screen.drag(x, sheet[1] + 10, x, (sheet[1] + sheet[3]) / 2, 8);
        screen.idle(500);
        assertNull(screen.find("Sheet"));

        openSheet(screen);
        back(screen);
        assertNull(screen.find("Sheet"));
        // The first back closes only the sheet; the second finishes the activity.
        assertFalse(screen.activity.isFinishing());
        back(screen);
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void aTouchOnContentScrolledOutOfViewDoesNothing() {
        Screen screen = new Screen();
        openSheet(screen);
        int[] shown = null;
        // Keeps the bounds of the last node that carries a d_2 element, used as the scroll's
        // window; if none is found, shown stays null and its first use throws.
        for (LayoutNode node : screen.nodes()) {
            for (L.k_2 modifierNode : node.getNodes()) {
                if (modifierNode.element instanceof androidx.compose.foundation.d_2) {
                    shown = node.boundsInRoot();
                }
            }
        }
        // Scrolls to the end, so that the first rows go up out of the scroll's window, under the handle.
        int x = (shown[0] + shown[2]) / 2;
        for (int i = 0; i < 20; i++) {
            // Twenty upward drags, each from 20 px above the window's bottom to 20 px below its
            // top.
            screen.drag(x, shown[3] - 20, x, shown[1] + 20, 8);
        }
        // Presses 2 px above the window's top, where the scrolled-out first rows now sit.
        // Unchanged switches and an open sheet show the touch reached nothing.
        screen.press(x, shown[1] - 2, 50);
        assertEquals(List.of(true, true), switches(screen));
        assertNotNull(screen.find("Sheet"));
    }
}
