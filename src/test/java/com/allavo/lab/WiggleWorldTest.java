/*
 * Plays the Wiggle World lab through its UI under Robolectric: each test opens it from home with
 * open(), acts by taps, drags and raw touch events, and then reads state straight out of the
 * composed tree. The helpers reach into nodes' modifier elements. painter() takes a
 * DrawBehindElement's onDraw, so jar() yields the CanvasPainter whose source is the
 * SandSimulation. dial() finds the node described as Heat dial, whose LabFrameLambda holds the
 * marks and labels. Sound and speech are checked through Robolectric shadows of the view model's
 * SoundPool and TextToSpeech. Two tests use native graphics so that pixels() can count the colours
 * actually drawn.
 */
package com.allavo.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.compose.ui.draw.DrawBehindElement;
import app.atom.draw.LabFrameLambda;
import app.lab.LabViewModel;
import app.render.CanvasPainter;
import app.render.NavItem;
import app.render.Particle;
import app.render.Phase;
import app.render.SandSimulation;
import h0.LayoutNode;
import sound.SoundEffect;

// Wiggle World as a child plays it, from the home screen.
@RunWith(RobolectricTestRunner.class)
public class WiggleWorldTest {
    private Screen open() {
        Screen screen = new Screen();
        screen.tap("Wiggle World");
        // 900 ms of frames run after the tap before any test reads the lab.
        screen.idle(900);
        return screen;
    }

    private static LabViewModel lab(Screen screen) {
        return (LabViewModel) screen.activity.viewModel.getValue();
    }

    /**
     * Returns the onDraw of the first DrawBehindElement in the node's modifier chain. Callers cast
     * it to the type drawing there: CanvasPainter for the jar, LabFrameLambda for the dial. A node
     * with no such element fails the test.
     */
    private static Object painter(LayoutNode node) {
        for (L.k_2 modifierNode : node.getNodes()) {
            if (modifierNode.element instanceof DrawBehindElement) {
                return ((DrawBehindElement) modifierNode.element).getOnDraw();
            }
        }
        throw new AssertionError("Nothing drawn on " + node);
    }

    private static CanvasPainter jar(Screen screen) {
        return (CanvasPainter) painter(screen.find("Jar"));
    }

    private static LayoutNode dial(Screen screen) {
        for (LayoutNode node : screen.nodes()) {
            // Semantics keeps ContentDescription as a list of strings, so the match is against a
            // one-item list.
            if (List.of("Heat dial").equals(node.semantics().get("ContentDescription"))) {
                return node;
            }
        }
        throw new AssertionError("No heat dial");
    }

    // Drags the heat dial's knob from one end to the other: up to the top (hot) or down to the bottom.
    private static void turnDial(Screen screen, boolean hot) {
        // For dial bounds from y 100 to 600, 6% of 500 is 30, so a hot turn drags at the dial's
        // centre x from y 570 up to 130, and a cold one back down.
        int[] b = dial(screen).boundsInRoot();
        float x = (b[0] + b[2]) / 2f;
        // Past the ends of the tube, inside the dial's padding.
        float bottom = b[3] - 0.06f * (b[3] - b[1]);
        float top = b[1] + 0.06f * (b[3] - b[1]);
        screen.drag(x, hot ? bottom : top, x, hot ? top : bottom, 12);
    }

    private static List<String> spoken(Screen screen) {
        // Every utterance since the lab opened, oldest first; tests read the last one or search
        // the whole list.
        return shadowOf(lab(screen).speech.tts).getSpokenTextList();
    }

    private static int played(Screen screen, SoundEffect effect) {
        // A sound is known by its WAV in the cache's sounds folder, named from the enum in lower
        // case (TICK is tick.wav). The count covers the whole test, so tests compare against an
        // earlier count.
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
        return shadowOf((SoundPool) lab(screen).soundPlayer.pool).getPathPlaybacks(wav.getPath()).size();
    }

    private static List<String> markTexts(Screen screen) {
        List<String> texts = new ArrayList<>();
        // Reads the dial drawing's secondary list of pairs and keeps each pair's i as text: for
        // water this gives 0 and 100, for chocolate only 34.
        for (Object mark : (List<?>) ((LabFrameLambda) painter(dial(screen))).secondary) {
            texts.add((String) ((r1.Pair) mark).i);
        }
        return texts;
    }

    @Test
    public void homeOpensTheJarOf48FrozenWaterParticles() {
        Screen screen = open();
        // The jar's painter holds the SandSimulation as its source; tests keep this one object and
        // see it change in place.
        SandSimulation sim = (SandSimulation) jar(screen).source;
        // sim.substance is the picked NavItem, while each particle's substance is its Phase.
        assertEquals(NavItem.WATER, sim.substance);
        assertEquals(48, sim.particles.size());
        for (Particle particle : sim.particles) {
            assertEquals(Phase.SOLID, particle.substance);
        }
        assertNotNull(screen.find("Water"));
        assertNotNull(dial(screen));
    }

    @Test
    public void theDialBoilsWaterUpAndFreezesItDownIntoTheGrid() {
        Screen screen = open();
        SandSimulation sim = (SandSimulation) jar(screen).source;
        turnDial(screen, true);
        // At least one tick must sound while the knob moves.
        assertTrue(played(screen, SoundEffect.TICK) > 0);
        // 6 s of frames at full heat must be enough for gas to be the dominant phase.
        screen.idle(6000);
        assertEquals(Phase.GAS, sim.dominantSubstance());
        assertTrue(spoken(screen).contains("Gas!"));
        turnDial(screen, false);
        screen.idle(8000);
        // After 8 s at the cold end, Solid! must be the newest utterance, not just one somewhere
        // in the list.
        assertEquals("Solid!", spoken(screen).get(spoken(screen).size() - 1));
        for (Particle particle : sim.particles) {
            assertEquals(Phase.SOLID, particle.substance);
            // A slot of 0 or more is taken as the particle's place in the frozen grid.
            assertTrue(particle.slot >= 0);
        }
    }

    @Test
    public void theDialIsLabelledInDegreesWithTheMeltingAndBoilingMarks() {
        Screen screen = open();
        // quinary, called through E1.c_2.k, turns a dial level into its label; three levels are
        // checked against fixed texts.
        LabFrameLambda drawing = (LabFrameLambda) painter(dial(screen));
        assertEquals(List.of("0", "100"), markTexts(screen));
        assertEquals("-20°", ((E1.c_2) drawing.quinary).k(0.1f));
        assertEquals("230°", ((E1.c_2) drawing.quinary).k(0.6f));
        assertEquals("1700°", ((E1.c_2) drawing.quinary).k(0.9f));
        // Chocolate shows a single mark, as it never boils (see the next test).
        screen.tap("Chocolate");
        assertEquals(List.of("34"), markTexts(screen));
    }

    @Test
    public void pickingChocolateRefillsTheJarSpeaksAndPops() {
        Screen screen = open();
        SandSimulation sim = (SandSimulation) jar(screen).source;
        // Heated first, so the jar holds hot water when chocolate is picked.
        turnDial(screen, true);
        screen.idle(3000);
        // Pops are counted before the tap, so exactly one more must follow it.
        int pops = played(screen, SoundEffect.POP);
        screen.tap("Chocolate");
        assertEquals(NavItem.CHOCOLATE, sim.substance);
        assertEquals("Chocolate", spoken(screen).get(spoken(screen).size() - 1));
        assertEquals(pops + 1, played(screen, SoundEffect.POP));
        // At the top of the dial chocolate is molten but never boils.
        for (Particle particle : sim.particles) {
            assertEquals(Phase.LIQUID, particle.substance);
        }
    }

    @Test
    public void theToggleSwitchesBetweenParticlesAndBulk() {
        Screen screen = open();
        int whooshes = played(screen, SoundEffect.WHOOSH);
        // The jar's flag starts true, and each tap on the Particles toggle flips it, with one
        // whoosh per tap.
        assertTrue(jar(screen).flag);
        screen.tap("Particles");
        assertFalse(jar(screen).flag);
        screen.tap("Particles");
        assertTrue(jar(screen).flag);
        assertEquals(whooshes + 2, played(screen, SoundEffect.WHOOSH));
    }

    @Test
    public void touchingTheJarHidesTheHintAndPushesTheParticlesAndTheLid() {
        Screen screen = open();
        assertTrue(hintShown(screen));
        SandSimulation sim = (SandSimulation) jar(screen).source;
        int[] b = screen.find("Jar").boundsInRoot();
        float x = (b[0] + b[2]) / 2f;
        // Saves each of the 48 particles' vx, so a push shows as a changed velocity.
        float[] before = new float[48];
        for (int i = 0; i < 48; i++) {
            before[i] = sim.particles.get(i).vx;
        }
        // Pressed at the centre, a quarter of the jar's height above its bottom edge.
        screen.press(x, b[3] - (b[3] - b[1]) * 0.25f, 20);
        int pushed = 0;
        for (int i = 0; i < 48; i++) {
            // Counts particles whose vx changed; one is enough, and the hint must be gone after
            // this first touch.
            pushed += before[i] != sim.particles.get(i).vx ? 1 : 0;
        }
        assertTrue(pushed > 0);
        assertFalse(hintShown(screen));
        // The lid goes down while pressed, and rises again once let go.
        // The canvas is the bottom part of the jar's node (its padding is on top), as its touch
        // handler last measured it.
        long canvas = 0;
        for (L.k_2 modifierNode : screen.find("Jar").getNodes()) {
            if (modifierNode instanceof app.world.B_2) {
                canvas = ((app.world.B_2) modifierNode).D;
            }
        }
        // The long splits into width in the high 32 bits and height in the low 32: width 1000 and
        // height 1400 pack as 1000<<32 | 1400, and the int cast keeps 1400.
        int width = (int) (canvas >> 32);
        int height = (int) canvas;
        app.guess.ScaledPoint scene = mapping.SceneMapping.createMapper(H1.a_2.e(width, height), 1.1f, 1.9f, 4.0f, 16);
        // scene maps scene units to canvas pixels; adding the canvas top (the jar's bottom less
        // the canvas height) turns scene y 0.17 into a root y on the lid.
        float lidY = b[3] - height + scene.mapY(0.17f);
        // Raw events that share one down time form a single gesture, so the pointer can stay down
        // while frames run between them.
        long down = android.os.SystemClock.uptimeMillis();
        touch(screen, android.view.MotionEvent.ACTION_DOWN, x, lidY, down);
        screen.idle(32);
        // Moves the pointer 0.3 scene units down (scale turns them into pixels) and holds it
        // there.
        touch(screen, android.view.MotionEvent.ACTION_MOVE, x, lidY + 0.3f * scene.scale, down);
        screen.idle(500);
        float pressed = sim.gasBase;
        // While held, gasBase must exceed 0.2; after the lift, it must fall below the pressed
        // value.
        assertTrue(pressed > 0.2f);
        touch(screen, android.view.MotionEvent.ACTION_UP, x, lidY + 0.3f * scene.scale, down);
        screen.idle(300);
        assertTrue(sim.gasBase < pressed);
    }

    private static void touch(Screen screen, int action, float x, float y, long down) {
        // metaState is 0; obtain takes an event from Android's pool, so it is recycled once
        // dispatched.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        screen.activity.dispatchTouchEvent(event);
        event.recycle();
    }

    // Whether the hint shows: the jar's touch handler hides it through its tracker.
    private static boolean hintShown(Screen screen) {
        // Only the first PointerInputElement is read. Its block is the JarPointerInput, whose
        // onTouch SettingsAction targets the DismissTracker holding the hint's visible state.
        for (L.k_2 modifierNode : screen.find("Jar").getNodes()) {
            if (modifierNode.element instanceof androidx.compose.foundation.PointerInputElement) {
                Object handler = ((androidx.compose.foundation.PointerInputElement) modifierNode.element).getBlock();
                app.render.SettingsAction onTouch = (app.render.SettingsAction) ((app.render.JarPointerInput) handler).getOnTouch();
                return (Boolean) ((app.guess.DismissTracker) onTouch.target).visible.getValue();
            }
        }
        throw new AssertionError("The jar takes no touches");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void settledWaterAsksTheQuizAndTheExperimentAnswersIt() {
        Screen screen = open();
        // 18.5 s of frames let the water settle until the quiz offers Guess 2.
        screen.idle(18_500);
        assertNotNull(screen.find("Guess 2"));
        screen.draw();
        screen.tap("Guess 2");
        // Tapping Guess 2 runs the experiment; within 12 s the water must reach gas and exactly
        // one sparkle must play.
        screen.idle(12_000);
        assertTrue(spoken(screen).contains("Gas!"));
        assertEquals(1, played(screen, SoundEffect.SPARKLE));
        // 3 s later the quiz's choices must be gone.
        screen.idle(3000);
        assertNull(screen.find("Guess 2"));
    }

    // Sets the heat dial by a tap at the height of the level (0 cold .. 1 hot) along its tube.
    private static void setDial(Screen screen, float level) {
        int[] b = dial(screen).boundsInRoot();
        // For bounds 80 wide and 500 high from y 100, margin is min(72, 65) = 65. Level 1 taps y
        // 165, level 0 taps 535, and level 0.4 taps 100 + 65 + 0.6 × 370 = 387.
        float margin = Math.min(0.9f * (b[2] - b[0]), 0.13f * (b[3] - b[1]));
        screen.press((b[0] + b[2]) / 2f, b[1] + margin + (1 - level) * (b[3] - b[1] - 2 * margin), 50);
        // 1.5 s of frames let the jar follow the new heat.
        screen.idle(1500);
    }

    // How many of the jar's pixels have one of the colours.
    private static int pixels(Screen screen, int... colors) {
        // Draws the whole view into an ARGB_8888 bitmap, then counts the pixels inside the jar's
        // bounds (right and bottom edges left out) that equal one of the colours exactly.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(screen.view().getWidth(), screen.view().getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        screen.view().draw(new android.graphics.Canvas(bitmap));
        int[] b = screen.find("Jar").boundsInRoot();
        int count = 0;
        for (int y = b[1]; y < b[3]; y++) {
            for (int x = b[0]; x < b[2]; x++) {
                for (int color : colors) {
                    count += bitmap.getPixel(x, y) == color ? 1 : 0;
                }
            }
        }
        return count;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theFlamesGrowAsTheDialGoesUpAndTheSnowflakesAsItGoesDown() {
        Screen screen = open();
        // The flames' colours; the snowflakes are white.
        int[] flame = {0xFFFF8A2B, 0xFFFFD54F};
        setDial(screen, 0.4f);
        // Flames are compared at 0.4 and 0.65, snowflakes at 0.2 and 0.0; only a rise is required,
        // never a set count.
        int flames = pixels(screen, flame);
        setDial(screen, 0.65f);
        assertTrue(pixels(screen, flame) > flames);
        setDial(screen, 0.2f);
        int snowflakes = pixels(screen, 0xFFFFFFFF);
        setDial(screen, 0.0f);
        assertTrue(pixels(screen, 0xFFFFFFFF) > snowflakes);
    }
}
