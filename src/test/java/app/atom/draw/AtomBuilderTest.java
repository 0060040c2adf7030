/*
 * Drives Atom Builder under Robolectric by dragging particles from their piles into the atom.
 * open() records the "Atom" node's top-left corner and rebuilds the same ElementGroup that the
 * screen lays out from its size, with a 72 density-unit argument. From that group, at() turns the
 * layout's slot and centre offsets into screen points. The tests check the element that is spoken,
 * the samples played, the built set stored in settings and preferences, and the drawn pixels.
 */
package app.atom.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lab.LabViewModel;
import com.allavo.lab.Screen;
import h0.LayoutNode;

@RunWith(RobolectricTestRunner.class)
public class AtomBuilderTest {
    private Screen screen;
    private LabViewModel lab;
    private ElementGroup layout;
    private float left;
    private float top;

    private void open() {
        screen = new Screen();
        lab = (LabViewModel) screen.activity.viewModel.getValue();
        screen.tap("Atom Builder");
        screen.idle(800);
        LayoutNode atom = screen.find("Atom");
        assertNotNull(atom);
        int[] bounds = atom.boundsInRoot();
        left = bounds[0];
        top = bounds[1];
        float density = screen.activity.getResources().getDisplayMetrics().density;
        // The group must be built from the same arguments as the screen's own, or slot and centre
        // positions would not line up with the drawn piles.
        layout = app.compose.UiHelpers.elementGroup(72 * density, R.c_2.pack(bounds[2] - bounds[0], bounds[3] - bounds[1]));
    }

    /**
     * Turns a layout offset into a screen point by adding R.c_2.d and R.c_2.e of it to the atom's
     * left and top.
     */
    private float[] at(long offset) {
        return new float[] {left + R.c_2.d(offset), top + R.c_2.e(offset)};
    }

    // Drags a particle from its pile to (dx, dy) from the atom's centre.
    private void bring(Bit bit, float dx, float dy) {
        // Slots are indexed by the Bit's ordinal, so their order has to follow the order in which
        // Bit is declared.
        float[] from = at(((R.d_2) layout.slots.get(bit.ordinal())).a());
        float[] center = at(layout.center);
        screen.drag(from[0], from[1], center[0] + dx, center[1] + dy, 12);
    }

    private List<String> spoken() {
        return shadowOf(lab.speech.tts).getSpokenTextList();
    }

    private int plays(String effect) {
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect + ".wav");
        return shadowOf((SoundPool) lab.soundPlayer.pool).getPathPlaybacks(wav.getPath()).size();
    }

    @Test
    public void twoOfEachMakeHeliumThatComesApartAgain() {
        open();
        assertNotNull(screen.find("Clear"));
        bring(Bit.PROTON, 0, 0);
        bring(Bit.PROTON, 4, 0);
        bring(Bit.NEUTRON, 0, 4);
        bring(Bit.NEUTRON, -4, 0);
        bring(Bit.ELECTRON, 0, -4);
        // Five particles are placed and no chime has played yet. The chime comes only with the
        // sixth, the second electron.
        assertEquals(0, plays("chime"));
        bring(Bit.ELECTRON, 4, 4);
        assertTrue(spoken().contains("Helium"));
        assertEquals(2, plays("note"));
        assertEquals(1, plays("chime"));
        // The finished helium is recorded as atomic number 2, both in the in-memory builtElements
        // set and as the string "2" in the "built" preference.
        assertTrue(((Set<?>) lab.settings.builtElements.getValue()).contains(2));
        assertTrue(lab.settings.preferences.getStringSet("built", Set.of()).contains("2"));

        // Pressing the nucleus takes out the last nucleon: the two neutrons, then a proton.
        float[] center = at(layout.center);
        // Each drag starts on the nucleus and ends two pixels below the atom's top. Three of them
        // take out the two neutrons and then one proton, which leaves a single proton, so the last
        // word spoken is Hydrogen.
        for (int i = 0; i < 3; i++) {
            screen.drag(center[0], center[1], center[0], top + 2, 12);
        }
        assertEquals("Hydrogen", spoken().get(spoken().size() - 1));

        // A proton dropped outside the atom flies back to its pile and adds nothing.
        int said = spoken().size();
        int whooshes = plays("whoosh");
        float[] from = at(((R.d_2) layout.slots.get(0)).a());
        // The proton is let go two pixels inside the atom's left edge at the centre's height,
        // which is outside where it can join.
        screen.drag(from[0], from[1], left + 2, center[1], 12);
        assertEquals(said, spoken().size());
        assertEquals(whooshes + 1, plays("whoosh"));

        // Clear empties the atom: a proton brought in after it makes hydrogen again.
        screen.tap("Clear");
        bring(Bit.PROTON, 0, 0);
        // After Clear, exactly one new word is spoken, showing that the atom started empty rather
        // than holding the earlier proton.
        assertEquals(said + 1, spoken().size());
        assertEquals("Hydrogen", spoken().get(said));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void withThreeProtonsForTwentySecondsTheQuizAsksWhatIsLeftWhenOneLeaves() {
        open();
        bring(Bit.PROTON, 0, 0);
        bring(Bit.PROTON, 4, 0);
        bring(Bit.PROTON, 0, 4);
        assertEquals("Lithium", spoken().get(spoken().size() - 1));
        // The quiz must not appear at 18 s but must appear by 20.5 s, which brackets a 20-second
        // quiet period.
        screen.idle(18_000);
        assertNull(screen.find("Guess 0"));
        screen.idle(2_500);
        assertNotNull(screen.find("Guess 0"));
        assertNotNull(screen.find("Guess 2"));
        screen.draw();

        // Helium (one proton fewer) is the second choice; the experiment takes a proton out.
        screen.tap("Guess 1");
        // Tapping a guess runs the experiment and takes a proton out, so Helium is spoken at once.
        // After 400 ms the guesses have given way to the answer.
        assertEquals("Helium", spoken().get(spoken().size() - 1));
        screen.idle(400);
        assertNull(screen.find("Guess 1"));
        assertNotNull(screen.find("Answer"));
        assertEquals(1, plays("sparkle"));
        screen.idle(2_800);
        assertNull(screen.find("Answer"));
        // Beryllium is never reached, because the quiz only ever removes a proton.
        assertFalse(spoken().contains("Beryllium"));
    }

    /**
     * Sends one raw pointer event carrying the gesture's down time and the current time, so that
     * events sharing a down time form a single gesture. Each event is recycled once it has been
     * dispatched.
     */
    private void touch(int action, float[] point, long down) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, point[0], point[1], 0);
        screen.activity.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDraggedParticleIsDrawnBelowTheFinger() {
        open();
        float[] from = at(((R.d_2) layout.slots.get(Bit.NEUTRON.ordinal())).a());
        float[] to = at(layout.center);
        long down = android.os.SystemClock.uptimeMillis();
        touch(android.view.MotionEvent.ACTION_DOWN, from, down);
        // Moves in 12 equal steps, 16 ms apart, from the neutron pile to the atom's centre without
        // lifting, so the particle is still being held when the frame is drawn.
        for (int i = 1; i <= 12; i++) {
            screen.idle(16);
            touch(android.view.MotionEvent.ACTION_MOVE, new float[] {from[0] + (to[0] - from[0]) * i / 12, from[1] + (to[1] - from[1]) * i / 12}, down);
        }
        screen.idle(32);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(screen.view().getWidth(), screen.view().getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        screen.view().draw(new android.graphics.Canvas(bitmap));
        int neutral = S.o_2.argb(AtomScreen.colorNeutral);
        // 2.5 spacings below the finger should hold the neutral particle's colour, and the same
        // distance above should not. This shows the held particle is drawn below the touch point.
        float below = 2.5f * layout.spacing;
        assertEquals(neutral, bitmap.getPixel((int) to[0], (int) (to[1] + below)));
        assertFalse(neutral == bitmap.getPixel((int) to[0], (int) (to[1] - below)));
        // Lifts the finger only after the pixel checks, so the drag ends cleanly.
        touch(android.view.MotionEvent.ACTION_UP, to, down);
    }
}
