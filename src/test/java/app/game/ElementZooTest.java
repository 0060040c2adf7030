/*
 * Drives Element Zoo under Robolectric. flat() rebuilds the building's grid with
 * DrawingHelpers.calculateGridLayout from the "Building" node's size, and trick() maps fractions
 * onto the square play area of a flat's card. slide() sends raw touch streams with a still hold at
 * the end so nothing flings. Sound checks use wasPathPlayed, which only reports whether a path was
 * ever played, so pool.clearPlayed() is called before each check.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import com.allavo.lab.Screen;

import app.lab.LabViewModel;
import sound.SoundEffect;

@RunWith(RobolectricTestRunner.class)
public class ElementZooTest {
    private Screen screen;
    private LabViewModel lab;
    private ShadowSoundPool pool;
    private float density;

    private void open() {
        screen = new Screen();
        lab = (LabViewModel) screen.activity.viewModel.getValue();
        pool = shadowOf((SoundPool) lab.soundPlayer.pool);
        density = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap("Element Zoo");
        // Shadows and density are captured before the card is tapped. The 1 s idle lets the
        // building appear.
        screen.idle(1000);
    }

    private boolean played(SoundEffect effect) {
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
        return pool.wasPathPlayed(wav.getPath());
    }

    private String spoken() {
        return shadowOf(lab.speech.tts).getLastSpokenText();
    }

    // The building's grid as DrawingHelpers.calculateGridLayout lays it out: the centre of the flat at
    // column (group) and row (period), both 1-based, with the street not scrolled.
    private float[] flat(int group, int period) {
        int[] bounds = screen.find("Building").boundsInRoot();
        // The arguments must match the ones the screen passes, or the computed centres would drift
        // from the drawn flats.
        StreetLayout grid = app.ui.draw.DrawingHelpers.calculateGridLayout(12 * density, 150 * density,
                R.c_2.pack(bounds[2] - bounds[0], bounds[3] - bounds[1]));
        // pitch is the distance between neighbouring centres. For example, with paddingX 10,
        // cellSize 40 and spacing 12, pitch is 52, and group 3's centre lies 10 + 104 + 20 = 134
        // px right of the node's left edge.
        float pitch = grid.cellSize + grid.spacing;
        return new float[] {bounds[0] + grid.paddingX + (group - 1) * pitch + grid.cellSize / 2,
                bounds[1] + grid.paddingY + (period - 1) * pitch + grid.cellSize / 2};
    }

    private float pitch() {
        float[] first = flat(1, 1);
        return flat(2, 1)[0] - first[0];
    }

    // A point of the card's trick, (x, y) being fractions of its square play area.
    private float[] trick(float x, float y) {
        int[] bounds = screen.find("Trick").boundsInRoot();
        float width = bounds[2] - bounds[0];
        float height = bounds[3] - bounds[1];
        // The play area is the largest square centred in the node. For a 400 by 300 node the side
        // is 300 and the square starts 50 px in, so x 0.5 maps to 50 + 150 = 200.
        float side = Math.min(width, height);
        return new float[] {bounds[0] + (width - side) / 2 + x * side, bounds[1] + (height - side) / 2 + y * side};
    }

    private void touch(int action, float x, float y, long down) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        screen.activity.dispatchTouchEvent(event);
        event.recycle();
    }

    // Drags from one point to the other and holds still there before letting go, so nothing flings.
    private void slide(float[] from, float[] to, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, from[0], from[1], down);
        // The first idle gives the down event time to start the gesture before the 20 moves, which
        // arrive every 16 ms.
        screen.idle(32);
        for (int i = 1; i <= 20; i++) {
            touch(MotionEvent.ACTION_MOVE, from[0] + (to[0] - from[0]) * i / 20, from[1] + (to[1] - from[1]) * i / 20, down);
            screen.idle(16);
        }
        // Repeating the final point every 50 ms until holdMillis has passed brings the tracked
        // velocity to rest before the up event.
        for (long held = 0; held < holdMillis; held += 50) {
            touch(MotionEvent.ACTION_MOVE, to[0], to[1], down);
            screen.idle(50);
        }
        touch(MotionEvent.ACTION_UP, to[0], to[1], down);
        screen.idle(50);
    }

    private void tapAt(float[] point) {
        screen.press(point[0], point[1], 50);
    }

    private void openFlat(float[] point, String name) {
        // Clears the record first so that the NOTE check sees only this tap. The 600 ms idle lets
        // the flat open and say its element's name.
        pool.clearPlayed();
        tapAt(point);
        screen.idle(600);
        assertEquals(name, spoken());
        assertTrue(played(SoundEffect.NOTE));
        assertNotNull(screen.find("Back to the building"));
    }

    private void backToTheBuilding() {
        screen.tap("Back to the building");
        screen.idle(600);
        assertNull(screen.find("Back to the building"));
        assertNotNull(screen.find("Building"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theBuildingScrollsAndEachFlatOpensItsElementsTrick() {
        open();
        assertNotNull(screen.find("Building"));
        screen.draw();

        // Hydrogen: a tap lets the balloon go, and the candle brought to it pops it.
        openFlat(flat(1, 1), "Hydrogen");
        pool.clearPlayed();
        // A tap at the centre releases the balloon. The 5 s idle lets it rise before the candle is
        // slid up to it from the lower left.
        tapAt(trick(0.5f, 0.5f));
        assertTrue(played(SoundEffect.WHOOSH));
        screen.idle(5000);
        slide(trick(0.2f, 0.8f), trick(0.5f, 0.58f), 300);
        screen.idle(100);
        assertEquals("Pop!", spoken());
        assertTrue(played(SoundEffect.BANG));
        backToTheBuilding();

        // Sodium: the chunk dropped into the water splashes and fizzes.
        openFlat(flat(1, 3), "Sodium");
        pool.clearPlayed();
        // The chunk is slid down from 0.3 to 0.6 of the area. The splash comes on the drop and the
        // fizz within 300 ms.
        slide(trick(0.5f, 0.3f), trick(0.5f, 0.6f), 100);
        assertTrue(played(SoundEffect.SPLASH));
        screen.idle(300);
        assertTrue(played(SoundEffect.FIZZ));
        backToTheBuilding();

        // A swipe of seven flats to the left brings iron (group 8) to the first column.
        float[] potassium = flat(1, 4);
        // Moving the street left by seven pitches puts group 8 of period 4 where potassium was, so
        // the same screen point now opens Iron.
        slide(potassium, new float[] {potassium[0] - 7 * pitch(), potassium[1]}, 200);
        openFlat(potassium, "Iron");
        // Iron: the magnet brought down picks the iron pieces up; let go low, they drop.
        pool.clearPlayed();
        // The 800 ms hold keeps the magnet low long enough to pick up the pieces, which gives the
        // clink, before it is let go and they drop with a thud.
        slide(trick(0.5f, 0.25f), trick(0.5f, 0.68f), 800);
        assertTrue(played(SoundEffect.CLINK));
        assertTrue(played(SoundEffect.THUD));
        backToTheBuilding();
    }

    @Test
    public void aTapInTheGapGoesToTheFlatWhoseHalfOfTheGapItIsIn() {
        open();
        float[] lithium = flat(1, 2);
        // cell is the flat's width: the pitch minus the 12 density-unit spacing. lithium plus cell
        // / 2 is its flat's right edge.
        float cell = pitch() - 12 * density;
        // A quarter of the spacing right of lithium's flat is still lithium's half of the gap.
        openFlat(new float[] {lithium[0] + cell / 2 + 3 * density, lithium[1]}, "Lithium");
        backToTheBuilding();
        // Three quarters of it are beryllium's half.
        openFlat(new float[] {lithium[0] + cell / 2 + 9 * density, lithium[1]}, "Beryllium");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHousesStandOnTheGroundUnderTheFourthFloor() {
        open();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(screen.view().getWidth(), screen.view().getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        screen.view().draw(new android.graphics.Canvas(bitmap));
        // In the gap between potassium's and calcium's flats: the houses' wall just above the fourth
        // floor's bottom, the ground's edge just below it.
        float[] potassium = flat(1, 4);
        float cell = pitch() - 12 * density;
        // x lies a quarter of the way into the gap right of potassium's flat, and bottom is the
        // lower edge of that fourth-row flat.
        int x = (int) (potassium[0] + cell / 2 + 3 * density);
        int bottom = (int) (potassium[1] + cell / 2);
        // 2 density units above that edge the pixel must equal the fixed literal colour of the
        // houses' wall, and 2 units below it must equal groundEdge.
        assertEquals((int) 4294437072L, bitmap.getPixel(x, bottom - (int) (2 * density)));
        assertEquals(S.o_2.argb(theme.PaletteKt.groundEdge), bitmap.getPixel(x, bottom + (int) (2 * density)));
    }
}
