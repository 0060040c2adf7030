/*
 * Drives Sink or Float through a real Screen under Robolectric. It opens the toy from the home
 * card and takes the tub's Balance model from the draw lambda on the "Tub" node. Pointer positions
 * are worked out from each item's fractional home position, and the test counts sample playbacks
 * and spoken lines through the SoundPool and TextToSpeech shadows. Each test builds its own
 * Screen, so the first drop of each item always still asks the quiz.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.compose.ui.draw.DrawBehindElement;
import app.lab.LabViewModel;
import com.allavo.lab.Screen;
import sound.SoundEffect;

// Sink or Float as a child plays it, from the home screen.
@RunWith(RobolectricTestRunner.class)
public class SinkOrFloatTest {
    /**
     * Taps the home card, then idles 900 ms so the switch to the toy has finished before any node
     * lookups.
     */
    private static Screen open() {
        Screen screen = new Screen();
        screen.tap("Sink or Float");
        screen.idle(900);
        return screen;
    }

    private static LabViewModel lab(Screen screen) {
        return (LabViewModel) screen.activity.viewModel.getValue();
    }

    /**
     * The tub's drawing is the DrawBehindElement among the node's modifiers. Its onDraw lambda is
     * a FizzLambda whose body is the Balance model the tests inspect and move.
     */
    private static FizzLambda tank(Screen screen) {
        for (L.k_2 modifierNode : screen.find("Tub").getNodes()) {
            if (modifierNode.element instanceof DrawBehindElement) {
                return (FizzLambda) ((DrawBehindElement) modifierNode.element).getOnDraw();
            }
        }
        throw new AssertionError("Nothing drawn on the tub");
    }

    private static Balance balance(Screen screen) {
        return (Balance) tank(screen).body;
    }

    private static Item item(Screen screen, MaterialKind material) {
        for (Item item : balance(screen).items) {
            if (item.material == material) {
                return item;
            }
        }
        throw new AssertionError("No " + material);
    }

    /**
     * Counts shadow playbacks of the wav file that the sound player loads from the cache's
     * "sounds" folder, named after the effect in lower case, so SPLASH becomes splash.wav.
     */
    private static int played(Screen screen, SoundEffect effect) {
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
        return shadowOf((SoundPool) lab(screen).soundPlayer.pool).getPathPlaybacks(wav.getPath()).size();
    }

    private static List<String> spoken(Screen screen) {
        return shadowOf(lab(screen).speech.tts).getSpokenTextList();
    }

    // Drags the item from where it is to above the middle of the tank, and lets go.
    private static void drop(Screen screen, Item item) {
        Balance balance = balance(screen);
        int[] b = screen.find("Tub").boundsInRoot();
        float unit = b[2] - b[0];
        float x = (balance.drag + balance.damping) / 2;
        float y = balance.bounce + 0.1f;
        screen.drag(b[0] + item.homeX * unit, b[1] + item.homeY * unit, b[0] + x * unit, b[1] + y * unit, 10);
    }

    // Where the item is under the finger (or on the screen) without moving it: a tap.
    private static void tap(Screen screen, Item item) {
        int[] b = screen.find("Tub").boundsInRoot();
        float unit = b[2] - b[0];
        screen.press(b[0] + item.homeX * unit, b[1] + item.homeY * unit, 50);
    }

    @Test
    public void theShelvesHoldEightThingsAboveTheTank() {
        Screen screen = open();
        Balance balance = balance(screen);
        assertEquals(8, balance.items.size());
        for (Item item : balance.items) {
            assertEquals(ItemState.SHELF, item.state);
            // Items start above the height given by bounce, which drop also uses as its reference,
            // 0.1 below it.
            assertTrue(item.homeY < balance.bounce);
        }
        assertTrue((Boolean) tank(screen).enabled.getValue());
    }

    @Test
    public void aDroppedItemSplashesAndFloatsOrSinksByItsDensity() {
        Screen screen = open();
        Balance balance = balance(screen);
        Item key = item(screen, MaterialKind.KEY);
        Item duck = item(screen, MaterialKind.DUCK);
        // The first drop of each asks the quiz first; the answer lets it fall.
        drop(screen, key);
        // The key is answered with guess 1 and the duck with guess 0. The 6 s idle lets each one
        // fall and settle.
        screen.tap("Guess 1");
        screen.idle(6000);
        drop(screen, duck);
        screen.tap("Guess 0");
        screen.idle(6000);
        assertEquals(2, played(screen, SoundEffect.SPLASH));
        assertEquals(ItemState.WATER, key.state);
        assertEquals(ItemState.WATER, duck.state);
        // The key lies on the bottom, the duck rides the surface.
        assertTrue(key.homeY > balance.stiffness - key.mass());
        assertTrue(Math.abs(duck.homeY - balance.waterLevel()) < duck.mass() / 2);
        // Dropped again, with no quiz, each is announced once it settles.
        assertEquals(List.of("Sink or Float"), spoken(screen));
        drop(screen, key);
        screen.idle(4000);
        assertEquals("Sink!", spoken(screen).get(spoken(screen).size() - 1));
        drop(screen, duck);
        screen.idle(4000);
        assertEquals("Float!", spoken(screen).get(spoken(screen).size() - 1));
        // Two lifted out of the water and two falling back in.
        assertEquals(6, played(screen, SoundEffect.SPLASH));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theFirstDropAsksTheQuizAndTheDropAnswersIt() {
        Screen screen = open();
        Item duck = item(screen, MaterialKind.DUCK);
        // Right after the drop the duck is still FALLING, held while the quiz is on screen.
        drop(screen, duck);
        assertEquals(ItemState.FALLING, duck.state);
        assertNotNull(screen.find("Guess 1"));
        // Draws once under native graphics while the quiz is showing.
        screen.draw();
        screen.tap("Guess 0");
        screen.idle(3000);
        // 3 s after the answer the "Answer" node is shown and one sparkle has played. 3 s later
        // the answer and the guesses are both gone.
        assertNotNull(screen.find("Answer"));
        assertEquals(1, played(screen, SoundEffect.SPARKLE));
        screen.idle(3000);
        assertNull(screen.find("Answer"));
        assertNull(screen.find("Guess 1"));
    }

    @Test
    public void tappingClayTurnsTheBallIntoABoat() {
        Screen screen = open();
        Item clay = item(screen, MaterialKind.CLAY);
        // volume() is read before the tap so its growth can be checked.
        float width = clay.volume();
        tap(screen, clay);
        assertTrue(clay.wet);
        assertTrue(clay.volume() > width);
        assertEquals(1, played(screen, SoundEffect.THUD));
    }

    @Test
    public void theMagnifierShowsTheDensityDots() {
        Screen screen = open();
        FizzLambda tank = tank(screen);
        // tank.input holds the magnifier flag. It is false at first and true after the "Particles"
        // toggle is tapped.
        assertFalse((Boolean) ((z.X_2) tank.input).getValue());
        screen.tap("Particles");
        assertTrue((Boolean) ((z.X_2) tank.input).getValue());
    }

    @Test
    public void theViewToggleSitsTopRight() {
        Screen screen = open();
        int[] toggle = screen.find("Particles").boundsInRoot();
        int[] tank = screen.find("Tub").boundsInRoot();
        // The toggle shares the tub's top edge and its right edge.
        assertEquals(tank[1], toggle[1]);
        assertEquals(tank[2], toggle[2]);
    }
}
