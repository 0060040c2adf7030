/*
 * Drives Partner Swap under Robolectric. It finds the beaker's Simulation through the "Beaker"
 * node's DrawBehindElement lambda and the heat dial through its content description. It checks the
 * molecules' motion, reactions, conservation of atoms per element, refills, grabbing and flinging,
 * and the quiz, and it confirms effects through the SoundPool, TextToSpeech and vibrator shadows.
 */
package app.effects.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import h0.LayoutNode;
import sound.SoundEffect;

// Partner Swap as a child plays it, from the home screen.
@RunWith(RobolectricTestRunner.class)
public class PartnerSwapTest {
    private static Screen open() {
        Screen screen = new Screen();
        screen.tap("Partner Swap");
        screen.idle(900);
        return screen;
    }

    private static LabViewModel lab(Screen screen) {
        return (LabViewModel) screen.activity.viewModel.getValue();
    }

    /**
     * Returns the CanvasRenderer that draws on the node, taken from the node's DrawBehindElement
     * modifier. Its model field is the beaker's Simulation.
     */
    private static CanvasRenderer painter(LayoutNode node) {
        for (L.k_2 modifierNode : node.getNodes()) {
            if (modifierNode.element instanceof DrawBehindElement) {
                return (CanvasRenderer) ((DrawBehindElement) modifierNode.element).getOnDraw();
            }
        }
        throw new AssertionError("Nothing drawn on " + node);
    }

    private static Simulation beaker(Screen screen) {
        return (Simulation) painter(screen.find("Beaker")).model;
    }

    private static int played(Screen screen, SoundEffect effect) {
        File wav = new File(new File(screen.activity.getCacheDir(), "sounds"), effect.name().toLowerCase() + ".wav");
        return shadowOf((SoundPool) lab(screen).soundPlayer.pool).getPathPlaybacks(wav.getPath()).size();
    }

    private static List<String> spoken(Screen screen) {
        return shadowOf(lab(screen).speech.tts).getSpokenTextList();
    }

    /**
     * Matches a node whose ContentDescription semantics is exactly the one-item list "Heat dial".
     */
    private static LayoutNode dial(Screen screen) {
        for (LayoutNode node : screen.nodes()) {
            if (List.of("Heat dial").equals(node.semantics().get("ContentDescription"))) {
                return node;
            }
        }
        throw new AssertionError("No heat dial");
    }

    private static void heatUp(Screen screen) {
        int[] b = dial(screen).boundsInRoot();
        float x = (b[0] + b[2]) / 2f;
        // Drags up the dial's vertical middle line in 12 steps, from 6% of its height above the
        // bottom to 6% below the top, which turns the heat close to its maximum.
        screen.drag(x, b[3] - 0.06f * (b[3] - b[1]), x, b[1] + 0.06f * (b[3] - b[1]), 12);
    }

    // Atoms per element over the molecules, with the escaped gas: what the legend shows.
    private static java.util.Map<Integer, Integer> atoms(Simulation sim) {
        // A TreeMap keeps the atomic numbers in order. merge adds 1 for each atom found, so for
        // example two hydrogens and one oxygen give {1=2, 8=1}.
        java.util.Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (Molecule molecule : sim.molecules) {
            for (Object atom : molecule.atoms) {
                counts.merge(((Particle) atom).atomicNumber, 1, Integer::sum);
            }
        }
        return counts;
    }

    @Test
    public void theBeakerShowsMovingMolecules() {
        Screen screen = open();
        Simulation sim = beaker(screen);
        assertEquals(ReactionKind.WATER, sim.reaction);
        // The water set starts with 12 hydrogen atoms and 6 oxygen atoms.
        assertEquals(java.util.Map.of(1, 12, 8, 6), atoms(sim));
        float x = sim.molecules.get(0).x;
        float y = sim.molecules.get(0).y;
        screen.idle(500);
        // After 500 ms the first molecule has moved along at least one axis.
        assertTrue(x != sim.molecules.get(0).x || y != sim.molecules.get(0).y);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void heatMakesThemReactWithFlashSoundVibrationAndSpeech() {
        Screen screen = open();
        Simulation sim = beaker(screen);
        heatUp(screen);
        screen.idle(6000);
        assertTrue(sim.reactionCount > 0);
        screen.draw();
        assertTrue(played(screen, SoundEffect.BANG) > 0);
        assertTrue(shadowOf(lab(screen).haptics.vibrator).getMilliseconds() == 30);
        // However many reactions there are, "Water!" is spoken exactly once. The atom counts are
        // unchanged, because reactions only regroup atoms.
        assertEquals(1, java.util.Collections.frequency(spoken(screen), "Water!"));
        assertEquals(java.util.Map.of(1, 12, 8, 6), atoms(sim));
    }

    @Test
    public void aMoleculeCanBeGrabbedAndFlung() {
        Screen screen = open();
        Simulation sim = beaker(screen);
        int[] b = screen.find("Beaker").boundsInRoot();
        Molecule molecule = sim.molecules.get(0);
        // scale is pixels per simulation unit, and the simulation is aligned to the beaker's
        // bottom edge. For example, with a beaker 400 px wide and width 200, scale is 2, so a
        // molecule at x 50 is 100 px right of the left edge.
        float scale = (b[2] - b[0]) / sim.width;
        float x = b[0] + molecule.x * scale;
        float y = b[3] - sim.height * scale + molecule.y * scale;
        float startX = molecule.x;
        // A short, fast drag of 40 px on each axis in 4 steps leaves the molecule with velocity
        // when it is let go.
        screen.drag(x, y, x + 40, y + 40, 4);
        assertEquals(1, played(screen, SoundEffect.SNAP));
        assertTrue(molecule.vx > 0.5f && molecule.vy > 0.5f);
        assertTrue(molecule.x > startX);
    }

    @Test
    public void theRefillSelectorRestocksWithAPop() {
        Screen screen = open();
        Simulation sim = beaker(screen);
        int pops = played(screen, SoundEffect.POP);
        screen.tap("FIRE");
        assertEquals(ReactionKind.FIRE, sim.reaction);
        // FIRE restocks with 12 hydrogen, 3 carbon and 12 oxygen atoms, and plays one pop.
        assertEquals(java.util.Map.of(1, 12, 6, 3, 8, 12), atoms(sim));
        assertEquals(pops + 1, played(screen, SoundEffect.POP));
    }

    @Test
    public void quietBeakerAsksTheQuizThenHeatsUpAndAnswers() {
        Screen screen = open();
        // The quiz appears after about 10 s with no reaction.
        screen.idle(10_500);
        Simulation sim = beaker(screen);
        assertEquals(0, sim.reactionCount);
        assertNotNull(screen.find("Guess 0"));
        screen.tap("Guess 0");
        screen.idle(8000);
        // The dial warms from 0.3 until the reaction answers the quiz.
        assertTrue(sim.temperature > 0.5f);
        assertTrue(spoken(screen).contains("Water!"));
        assertEquals(1, played(screen, SoundEffect.SPARKLE));
    }
}
