/*
 * Exercises framework behaviour that the app hosts, all through MainActivity under Robolectric. It
 * covers the graphics layer of a picked home card, D-pad, Tab and rotary focus movement, focus
 * handed over when a card opens its toy, the snapshot notification that leads to recomposition,
 * and the profile installer's startup log. Each test builds its own Screen, so the focus and the
 * pending flag start from a fresh state.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import com.allavo.lab.Screen;

import app.lab.LabTab;
import app.lab.LabViewModel;
import h0.LayoutNode;

// The bundled framework pieces where the host does their work, reached from MainActivity.
@RunWith(RobolectricTestRunner.class)
public class FrameworkPiecesTest {
    /**
     * Reads the TestTag of the node the focus owner holds, or null when nothing has focus.
     */
    private static String focused(Screen screen) {
        LayoutNode node = screen.view().getFocusOwner().getFocused();
        return node == null ? null : (String) node.semantics().get("TestTag");
    }

    /**
     * Sends a full key press as a down followed by an up, then idles 32 ms so the focus change can
     * settle.
     */
    private static void key(Screen screen, int code) {
        screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        screen.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        screen.idle(32);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedCardDrawsScaledThroughItsGraphicsLayer() {
        Screen screen = new Screen();
        screen.tap("Atom Builder");
        // The lookup runs straight after the tap with no idle, so the home card is still present
        // while it is picked.
        LayoutNode card = screen.find("Atom Builder");
        Bitmap bitmap = Bitmap.createBitmap(screen.view().getWidth(), screen.view().getHeight(), Bitmap.Config.ARGB_8888);
        screen.view().draw(new Canvas(bitmap));
        assertTrue(card.getNodes().stream().anyMatch(node -> node.layer instanceof LayerWrapper));
        // The picked card reaches past the column its card above keeps, in its bounds and drawn; an
        // unpicked one stays inside them.
        int[] picked = card.boundsInRoot();
        // The picked card's left edge reaches more than 4 px past the left edge of the card above
        // it. The pixel 2 px inside that edge shows the tab's colour, while 2 px left of an
        // unpicked card shows the background.
        assertTrue(picked[0] < screen.find("Wiggle World").boundsInRoot()[0] - 4);
        assertEquals(S.o_2.argb(LabTab.ATOM_BUILDER.color), bitmap.getPixel(picked[0] + 2, (picked[1] + picked[3]) / 2));
        int[] other = screen.find("Element Zoo").boundsInRoot();
        assertEquals(S.o_2.argb(theme.PaletteKt.background), bitmap.getPixel(other[0] - 2, (other[1] + other[3]) / 2));
    }

    @Test
    public void arrowKeysMoveTheFocusBetweenTheCards() {
        Screen screen = new Screen();
        // Nothing has focus at first, so the first right arrow lands on the first card. The moves
        // that follow trace the grid: Wiggle World and Partner Swap, then Atom Builder and Element
        // Zoo below them, then Sink or Float.
        key(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Wiggle World", focused(screen));
        key(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Partner Swap", focused(screen));
        key(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Element Zoo", focused(screen));
        key(screen, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Atom Builder", focused(screen));
        key(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Sink or Float", focused(screen));
        // Past the last card, Tab finds no other view to hand the focus to and starts again.
        key(screen, KeyEvent.KEYCODE_TAB);
        assertEquals("Wiggle World", focused(screen));
    }

    @Test
    public void aFocusedCardThatOpensItsToyTakesTheFocusAlongAtTheEndOfTheChange() {
        Screen screen = new Screen();
        key(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Wiggle World", focused(screen));
        // Enter on the focused card opens its toy. After 1 s the home cards are gone and the jar
        // screen is up.
        key(screen, KeyEvent.KEYCODE_ENTER);
        screen.idle(1_000);
        assertNull(screen.find("Wiggle World"));
        assertNotNull(screen.find("Jar"));
        // The focus owner's end-apply listener (registered through SettingsBinding mode 1) ran.
        assertNull(screen.view().getFocusOwner().getFocused());
    }

    @Test
    public void aStateWriteRecomposesThroughTheNotificationChannel() {
        Screen screen = new Screen();
        LabViewModel lab = (LabViewModel) screen.activity.viewModel.getValue();
        // Writing the state sets the pending flag at once. Idling the main looper for 100 ms lets
        // the posted notification run and clear it.
        lab.completedItem.setValue(LabTab.ELEMENT_ZOO.item);
        assertTrue(SnapshotSync.INSTANCE.getPending().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(SnapshotSync.INSTANCE.getPending().get());
        // The toy's screen takes the place of the home as the switch between them plays out.
        screen.idle(400);
        assertNull(screen.find("Wiggle World"));
        assertNotNull(screen.find("Home"));
    }

    @Test
    public void rotaryScrollsMoveTheFocusThroughTheRootRotaryNode() {
        Screen screen = new Screen();
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        // A scroll of -1 from a rotary-encoder source. Each dispatch must be consumed (return
        // true) and moves the focus one card forward.
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, -1f);
        MotionEvent scroll = MotionEvent.obtain(0, 10, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
        assertTrue(screen.activity.dispatchGenericMotionEvent(scroll));
        assertEquals("Wiggle World", focused(screen));
        assertTrue(screen.activity.dispatchGenericMotionEvent(scroll));
        assertEquals("Partner Swap", focused(screen));
    }

    @Test
    public void theProfileInstallerReportsItsResultAfterStart() throws InterruptedException {
        // The platform creates the manifest's startup provider when the process starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Screen screen = new Screen();
        screen.idle(6_500);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // The installer's result can arrive off the main looper, so the test polls the log in real
        // time, up to 250 times 20 ms or 5 s, before checking for exactly one entry.
        for (int i = 0; i < 250 && logs.isEmpty(); i++) {
            Thread.sleep(20);
            logs = ShadowLog.getLogsForTag("ProfileInstaller");
        }
        assertEquals(1, logs.size());
        assertEquals("RESULT_UNSUPPORTED_ART_VERSION 35", logs.get(0).msg);
    }
}
